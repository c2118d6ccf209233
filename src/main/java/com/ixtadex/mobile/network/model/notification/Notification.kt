/*
 * Models one notification parsed from JSON and exposes it through the domain INotification view.
 * At construction, it derives unseen state, type, title, message, instigator id and post id from
 * the nested content. The message is formatted later by onPreformatText, which stores the result
 * in formattedMessage.
 */
package com.ixtadex.mobile.network.model.notification

import android.text.Spanned
import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.notification.INotification
import com.ixtadex.mobile.domain.model.notification.INotificationType
import com.ixtadex.mobile.domain.model.post.viewerIsRecipient
import com.ixtadex.mobile.network.model.post.Recognition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Notification(
    override val id: String,
    @Json(name = "created_at") override val createdAt: Date,
    @Json(name = "seen_at") override val seenAt: Date?,
    @Json(name = "notification") val content: NotificationContent
) : INotification, Prefromattable {

    /**
     * Stays null until onPreformatText is called, and also when message is null.
     */
    @Transient override var formattedMessage: Spanned? = null

    // Domain Layer specific properties
    @Transient override val isUnseen = seenAt == null
    @Transient override val type: INotificationType = content.type.domainType
    @Transient override val title = content.message
    /**
     * High-five notifications take their message from the recognition post, so a post of any other
     * kind yields null here.
     */
    @Transient override val message = when (content.type) {
        NotificationType.highFive -> (content.post as? Recognition)?.message
        else -> content.text
    }
    @Transient override val instigatorId = content.instigator?.id
    @Transient override val postId = content.post?.id

    override fun onPreformatText(formatter: RichTextFormatter) {
        formattedMessage = message?.let { formatter.format(it, true) }
    }

    fun isNew() = seenAt == null

    /**
     * Points are given only when the post is a Recognition and the viewer is a recipient. For
     * example, a high-five gives 5 and a recognition gives that post's points; otherwise the
     * result is null.
     */
    override fun getPoints(viewerId: String): Int? {
        return (content.post as? Recognition)
            ?.takeIf { it.viewerIsRecipient(viewerId) }
            ?.run {
                when (content.type) {
                    NotificationType.highFive -> 5
                    NotificationType.recognition -> (content.post as? Recognition)?.points
                    else -> null
                }
            }
    }
}
