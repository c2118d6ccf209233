package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.RewardRedemptionsQuery

/**
 * Maps [RewardRedemptionsQuery.YeiApi_rewardRedemptions] to a `List<AdminRewardRedemption>`,
 * skipping edges that are null or can't be mapped to a model.
 */
internal object RewardModerationFeedMapper : Function1<RewardRedemptionsQuery.YeiApi_rewardRedemptions, List<AdminRewardRedemption>> {
    /**
     * A missing edges list gives an empty result rather than an error, and the kept edges stay in
     * server order.
     */
    override fun invoke(data: RewardRedemptionsQuery.YeiApi_rewardRedemptions): List<AdminRewardRedemption> =
        data.edges?.mapNotNull { it?.toModel() } ?: emptyList()
}
