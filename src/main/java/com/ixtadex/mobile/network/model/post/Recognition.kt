/*
 * Models a recognition feed item deserialized by Moshi, mapping snake_case JSON keys onto the feed
 * and recognition interfaces. Privacy is derived from the API value when the object is built. The
 * high-five cost comes from the recipient count. onPreformatText must run before formattedMessage
 * or mediaLinks are read, and the copy helpers carry that formatted state into each new instance.
 */
package com.ixtadex.mobile.network.model.post

import android.text.Spanned
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionDetails
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.post.moveViewerToFirst
import com.ixtadex.mobile.domain.model.post.viewerIsRecipient
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.company.CoreValue
import com.ixtadex.mobile.network.model.company.Skill
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi builds this through a generated adapter, and a missing JSON key falls back to the
 * constructor default where one is given.
 */
@JsonClass(generateAdapter = true)
data class Recognition(
    override val id: String,
    @Json(name = "created_at") override val createdAt: Date,
    override val type: String?,
    @Json(name = "from_id") override val senderId: String,
    @Json(name = "privacy")
    val privacyFromApi: Privacy = Privacy.PUBLIC,
    override var comments: List<Comment> = listOf(),
    @Json(name = "high_five_ids") override val highFives: MutableList<String>,
    @Json(name = "to_ids") override val recipients: MutableList<String> = mutableListOf(),
    override val flags: MutableList<ReportingFlag> = mutableListOf(),
    override val hidden: Boolean,
    @Json(name = "company_tag") override val coreValue: CoreValue?,
    override val skills: List<Skill>,
    override val points: Int?,
    override val message: String,
    override val from: FeedItemFrom? = null,

    // defaults to whether the type marks this as a special recognition
    override val isSpecialRecognition: Boolean = type == "special_recognition",

    override val isPinned: Boolean?,
    @Transient override var pinnedRecognitionDetails: IPinnedRecognitionDetails? = null,

    val tokenTypeName: String? = null,

    val properties: RecognitionProperties? = null,
) : FeedItem, IRecognition {
    /**
     * This is computed once per instance from privacyFromApi, so copies recompute it from the same
     * API value.
     */
    @Transient
    override val privacy: IPrivacy = privacyFromApi.domainType

    // falls back to the token type name held in the properties
    override val tokenTypeNameCompat: String?
        get() = tokenTypeName ?: properties?.tokenTypeName

    /**
     * This charges 5 per recipient, less 5 when the viewer is one of them; for example, 3
     * recipients cost 15, or 10 if the viewer is among them.
     */
    override fun requiredHighFivePoints(viewerId: String): Int {
        val maybeTakePointFromThemselves: Int = if (this.viewerIsRecipient(viewerId)) { 5 } else { 0 }
        return (recipients.size * 5) - maybeTakePointFromThemselves
    }

    /**
     * Media links are searched in the formatted text rather than the raw message, so formatting
     * has to happen first; each comment is then formatted with the same formatter.
     */
    override fun onPreformatText(formatter: RichTextFormatter) {
        val formattedMessage = formatter.format(message, true)
        mediaLinks = formatter.findMediaLinks(formattedMessage)
        this.formattedMessage = formattedMessage
        comments.forEach { it.onPreformatText(formatter) }
    }

    /**
     * This reads the lateinit fields of the current instance, so it throws if called before
     * onPreformatText.
     */
    override fun copyAndSetComments(comments: List<IComment>): IFeedItem {
        return copy(
            comments = comments.map { Comment.fromIComment(it) },
        ).apply {
            // the preformatted state isn't part of the copy, so carry it over
            formattedMessage = this@Recognition.formattedMessage
            mediaLinks = this@Recognition.mediaLinks
        }
    }

    /**
     * Like copyAndSetComments, this fails if the item has not been preformatted yet.
     */
    override fun copyAndSetHidden(value: Boolean): IFeedItem {
        return copy(hidden = value).apply {
            // the preformatted state isn't part of the copy, so carry it over
            formattedMessage = this@Recognition.formattedMessage
            mediaLinks = this@Recognition.mediaLinks
        }
    }

    /**
     * Reading this before onPreformatText assigns it throws UninitializedPropertyAccessException.
     */
    @Transient
    override lateinit var formattedMessage: Spanned

    @Transient
    override lateinit var mediaLinks: List<MediaLink>
}

/**
 * This reorders the recipients list in place; copies made with copy() share the same list, so they
 * see the new order too.
 */
fun Recognition.sortRecipients(viewerId: String) {
    this.recipients.moveViewerToFirst(viewerId)
}
