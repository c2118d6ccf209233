/*
 * Reward redemption feed item as Moshi decodes it from the API, exposed through the domain feed
 * and redemption interfaces. Privacy and order fields are derived once at construction from
 * privacyFromApi and itemOrder. High fives and comments are not supported.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.model.common.IOrderStatus
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.network.model.common.ItemOrder
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.FeedItemFrom
import com.ixtadex.mobile.network.model.post.ReportingFlag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With the generated adapter, missing privacy and flags keys fall back to their defaults.
 */
@JsonClass(generateAdapter = true)
data class RewardRedemption(
    override val id: String,
    @Json(name = "created_at") override val createdAt: Date,
    override val points: Int?,

    @Json(name = "from_id") override val senderId: String,

    @Json(name = "privacy") val privacyFromApi: Privacy = Privacy.PUBLIC,
    override val flags: MutableList<ReportingFlag> = mutableListOf(),
    override val hidden: Boolean,

    /**
     * The reward for this redemption feed item, or null when it is missing from the API response.
     */
    override val item: Reward? = null,

    @Json(name = "item_order") val itemOrder: ItemOrder? = null,

    override val from: FeedItemFrom? = null,

    override val tokenTypeNameCompat: String? = null,
) : FeedItem, IRewardRedemption {

    @Transient
    override val privacy: IPrivacy = privacyFromApi.domainType

    /**
     * Null whenever itemOrder is absent, like the status metadata below.
     */
    @Transient
    override val orderDetails: Map<String, Any>? = itemOrder?.orderDetails

    // Falls back to PENDING when the order or its status is absent
    @Transient
    override val status: IOrderStatus = itemOrder?.status?.domainType ?: IOrderStatus.PENDING

    @Transient
    override val statusSetBy: String? = itemOrder?.statusSetBy

    @Transient
    override val statusSetOn: Date? = itemOrder?.statusSetOn

    @Transient
    override val adminMessage: String? = itemOrder?.adminMessage

    /**
     * Each instance starts empty and the list is not read from JSON.
     */
    @Transient
    override val highFives: MutableList<String> = mutableListOf()

    /**
     * Because this is not a constructor parameter, any copy() starts it again as an empty list.
     */
    @Transient
    override var comments: List<Comment> = listOf()

    /**
     * The given comments are ignored and the same instance is returned.
     */
    override fun copyAndSetComments(comments: List<IComment>): IFeedItem =
        this // do nothing

    /**
     * copy() re-runs the constructor, so the derived order fields are rebuilt and comments are
     * reset to empty.
     */
    override fun copyAndSetHidden(value: Boolean): IFeedItem = copy(hidden = value)

    /**
     * Redemptions cost no points to high-five.
     */
    override fun requiredHighFivePoints(viewerId: String): Int = 0

    /**
     * No viewer can ever high-five a redemption.
     */
    override fun viewerCanHighFive(viewerId: String) = false
}
