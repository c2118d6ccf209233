/*
 * Unwraps the reward-redemptions payload from a query result and keeps the generated type; a null
 * payload throws NullPointerException through the non-null assertion.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.RewardRedemptionsQuery

object RewardModerationFeedExtractor : (RewardRedemptionsQuery.Data) -> RewardRedemptionsQuery.YeiApi_rewardRedemptions {
    override fun invoke(data: RewardRedemptionsQuery.Data): RewardRedemptionsQuery.YeiApi_rewardRedemptions {
        return data.yeiApi_rewardRedemptions!!
    }
}
