/*
 * Unwraps a reward-categories response to its categories list, with no filtering or mapping.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.reward.RewardCategoriesResponse
import com.ixtadex.mobile.network.model.reward.RewardCategory

object RewardCategoriesExtractor : (RewardCategoriesResponse) -> List<RewardCategory> {
    override fun invoke(data: RewardCategoriesResponse): List<RewardCategory> {
        return data.categories
    }
}
