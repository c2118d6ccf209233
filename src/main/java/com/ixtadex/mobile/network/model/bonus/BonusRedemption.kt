/*
 * Moshi's generated adapter maps a JSON bonus redemption onto this data class, which serves as
 * both a feed item and a bonus redemption. Domain-facing values such as privacy, status and proof
 * URL are computed once at construction from the raw API fields, mostly from the optional item
 * order. They are marked transient, so Moshi leaves them out of JSON mapping.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.common.IOrderStatus
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.util.formatInternalMentions
import com.ixtadex.mobile.network.model.common.ItemOrder
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.FeedItemFrom
import com.ixtadex.mobile.network.model.post.ReportingFlag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BonusRedemption(
    override val id: String,
    @Json(name = "created_at") override val createdAt: Date,
    override val points: Int?,
    @Json(name = "from_id") override val senderId: String,
    @Json(name = "privacy") val privacyFromApi: Privacy = Privacy.PUBLIC,
    override var comments: List<Comment> = emptyList(),
    @Json(name = "high_five_ids") override val highFives: MutableList<String>,
    override val flags: MutableList<ReportingFlag> = ArrayList(),
    override val hidden: Boolean,
    @Json(name = "self_reporting_comment") val selfReportingComment: String?,
    override val item: BehaviorBonus? = null,
    @Json(name = "item_order") val itemOrder: ItemOrder? = null,
    override val from: FeedItemFrom? = null,
    val tokenTypeName: String? = null
) : FeedItem, IBonusRedemption {

    override val tokenTypeNameCompat: String?
        get() = tokenTypeName

    @Transient
    override val privacy: IPrivacy = privacyFromApi.domainType

    /**
     * Stays null when the API sends no self-reporting comment.
     */
    @Transient
    override val formattedSelfReportingComment: String? = selfReportingComment?.formatInternalMentions()

    /**
     * Prefers the order's proofUrl and falls back to proofFile; null when there is no order or
     * neither is set.
     */
    @Transient
    override val proofUrl: String? = itemOrder?.let { order -> order.proofUrl ?: order.proofFile }

    /**
     * Falls back to PENDING both when no order exists and when the order carries no status.
     */
    @Transient
    override val status: IOrderStatus = if (itemOrder != null) {
        itemOrder.status?.domainType ?: IOrderStatus.PENDING
    } else IOrderStatus.PENDING

    @Transient
    override val statusSetBy: String? = itemOrder?.statusSetBy

    @Transient
    override val statusSetOn: Date? = itemOrder?.statusSetOn

    @Transient
    override val adminMessage: String? = itemOrder?.adminMessage

    /**
     * Because copy reruns the property initializers, derived fields stay consistent with the
     * copied values; each IComment is converted through Comment.fromIComment.
     */
    override fun copyAndSetComments(comments: List<IComment>): IFeedItem = this.copy(
        comments = comments.map { Comment.fromIComment(it) }
    )

    override fun copyAndSetHidden(hidden: Boolean): IFeedItem = this.copy(hidden = hidden)

    override fun onPreformatText(formatter: RichTextFormatter) {
        // Only comments are preformatted here; the self-reporting comment is formatted at
        // construction instead.
        comments.forEach { it.onPreformatText(formatter) }
    }
}
