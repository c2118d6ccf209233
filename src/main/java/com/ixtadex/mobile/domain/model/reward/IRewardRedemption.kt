/*
 * Describes a redemption that is also a feed item, holding the redeemed reward and untyped order
 * details.
 */
package com.ixtadex.mobile.domain.model.reward

import com.ixtadex.mobile.domain.model.common.IRedemption
import com.ixtadex.mobile.domain.model.post.IFeedItem

interface IRewardRedemption : IFeedItem, IRedemption {
    val item: IReward?
    val orderDetails: Map<String, Any?>?
}
