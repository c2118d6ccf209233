/*
 * Groups several bonus redemptions into one feed item through its claims list.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.model.post.IFeedItem

interface IClaimsRedemption : IFeedItem {
    val claims: List<IBonusRedemption>
}
