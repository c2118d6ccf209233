/*
 * Pages through the rewards of one category by asking RewardRepo for each page with a
 * single-element category list.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RewardCatalogDataSource(
    private val categoryId: String,
    pageSize: Int
): SimplePageKeyedDataSource<IReward>(pageSize), KoinComponent {
    /**
     * Resolved lazily through Koin, so RewardRepo must be registered before the first load.
     */
    private val rewardRepo: RewardRepo by inject()

    override fun loadPage(page: Int, pageSize: Int): Single<IPageKeyedResult<IReward>> =
        rewardRepo.getRewards(page, pageSize, listOf(categoryId))
}
