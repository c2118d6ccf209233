/*
 * Reads the repository's available reward categories once, at construction, and uses an empty list
 * when there are none.
 */
package com.ixtadex.reward

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory

class RewardCatalogViewModel(val rewardsRepo: RewardRepo) : RxViewModel() {

    val categories: List<IEmbeddedRewardCategory> = when (val categories = rewardsRepo.availableCategories) {
        null -> emptyList()
        else -> categories
    }
}
