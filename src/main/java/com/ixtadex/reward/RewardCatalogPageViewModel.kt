/*
 * Supplies one category's paged rewards and their loading state from a data source that is built
 * on first use from categoryId, with pages of 16. Each emission of the repository's
 * my-rewards-changed subject triggers a refresh. The tapped reward is stored in the repository for
 * other screens.
 */
package com.ixtadex.reward

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.datasource.RewardCatalogDataSource
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable

private const val PAGE_SIZE = 16

class RewardCatalogPageViewModel(
    private val rewardRepo: RewardRepo,
) : RxViewModel() {

    var categoryId: String? = null

    private val dataSource: ISimpleDataSource<IReward> by lazy {
        // Built once, so categoryId must be set before the first access through loadingState,
        // rewards or refresh; later changes to it have no effect.
        RewardCatalogDataSource(categoryId!!, PAGE_SIZE)
    }

    val loadingState: Observable<LoadingState>
        get() = dataSource.loadingState

    init {
        autoDispose {
            // A refresh triggered here also creates the data source, which needs categoryId to be
            // set by then.
            rewardRepo.myRewardsChangedSubject.subscribe {
                refresh()
            }
        }
    }

    val rewards: Observable<PagingData<IReward>>
        get() = dataSource.pager.observable

    fun refresh() {
        dataSource.refresh()
    }

    fun setSelectedReward(reward: IReward) {
        rewardRepo.selectedReward = reward
    }

}
