/*
 * Pairs a list of reward redemptions with a list of embedded reward categories as one value.
 */
package com.ixtadex.reward

import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption

data class ViewData(
        val myRewards: List<IRewardRedemption>,
        val categories: List<IEmbeddedRewardCategory>
)
