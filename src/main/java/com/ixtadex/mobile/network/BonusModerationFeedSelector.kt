/*
 * Returns the bonus redemptions connection from a query result unchanged; a null value throws
 * NullPointerException through !!, which fails the caller.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.BonusRedemptionsQuery

internal object BonusModerationFeedSelector :
    (BonusRedemptionsQuery.Data) -> BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions {
    override fun invoke(it: BonusRedemptionsQuery.Data):
            BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions {
        return it.yeiApi_behaviorBonusRedemptions!!
    }
}
