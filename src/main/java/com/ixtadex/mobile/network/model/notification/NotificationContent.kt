package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A single notification entry.
 */
@JsonClass(generateAdapter = true)
data class NotificationContent(
    override val id: String,
    @Json(name = "created_at") val createdAt: Date,
    val type: NotificationType,
    val message: String,
    val text: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "item_image_url") val itemImageUrl: String?,
    val points: Int?,
    val instigator: User?,
    val post: FeedItem? = null,
) : Identifiable
