/*
 * Represents a feed entry that groups a list of bonus redemption claims under one id and creation
 * date, so it can appear in the feed and also serve as a claims redemption. Only the three
 * constructor values vary. Every other feed field is a fixed default, and the high-five and copy
 * methods return constants.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.admin.IReportingFlag
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IClaimsRedemption
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.FeedItemFrom
import java.util.Date

data class ClaimsRedemption(
        override val id: String,
        override val createdAt: Date,
        override val claims: List<IBonusRedemption>
) : FeedItem, IClaimsRedemption {
    /**
     * These body properties sit outside the constructor, so data-class equality and copy use only
     * id, createdAt and claims. The entry has no sender, points, high-fives, comments or flags,
     * and is public and not hidden.
     */
    override val from: FeedItemFrom? = null
    override val points: Int? = null
    override val highFives: MutableList<String>? = null
    override val comments: List<Comment> = emptyList()
    override val privacy: IPrivacy = IPrivacy.PUBLIC
    override val flags: List<IReportingFlag> = emptyList()
    override val tokenTypeNameCompat: String? = null
    override val senderId: String? = null
    override val hidden: Boolean = false

    override fun viewerCanHighFive(viewerId: String) = false
    override fun requiredHighFivePoints(viewerId: String) = 0
    /**
     * Both copy methods return this same instance and ignore their argument, so hidden stays false
     * and comments stay empty.
     */
    override fun copyAndSetHidden(value: Boolean): IFeedItem = this
    override fun copyAndSetComments(comments: List<IComment>): IFeedItem = this
}
