/*
 * Models a bonus redemption as a preformatted feed item that holds the redeemed bonus, a
 * self-reporting comment and an optional proof link.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.model.common.IRedemption
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.viewerHasHighFived

interface IBonusRedemption : IFeedItem, IRedemption, Prefromattable {
    /**
     * A viewer may high-five only while viewerHasHighFived reports they have not yet done so.
     */
    override fun viewerCanHighFive(viewerId: String): Boolean {
        return !viewerHasHighFived(viewerId)
    }

    /**
     * Every viewer gets the same fixed cost of 5, whatever viewerId is.
     */
    override fun requiredHighFivePoints(viewerId: String): Int {
        return 5
    }

    val item: IBehaviorBonus?
    val proofUrl: String?
    val formattedSelfReportingComment: String?
}

val IBonusRedemption.hasProof : Boolean
    get() {
        // Proof exists only when proofUrl is non-null.
        return proofUrl != null
    }
