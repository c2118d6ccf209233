/*
 * Backs reward search with a paging data source. It exposes the source's loading state and paged
 * rewards as observables, passes each search term into the source, refreshes the source whenever
 * the repository reports a change to my rewards, and stores the selected reward in the repository.
 */
package com.ixtadex.reward

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.datasource.RewardSearchDataSource
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable

private const val PAGE_SIZE = 16

class RewardSearchViewModel(private val rewardRepo: RewardRepo) : RxViewModel() {
    private val dataSource = RewardSearchDataSource(PAGE_SIZE, 2)
    val loadingState: Observable<LoadingState> get() = dataSource.loadingState
    val rewards: Observable<PagingData<IReward>> get() = dataSource.pager.observable

    init {
        autoDispose {
            // Any emission, whatever its value, triggers a reload of the current search.
            rewardRepo.myRewardsChangedSubject
                    .subscribe { dataSource.refresh() }
        }
    }

    fun setSearchTerm(term: String) {
        dataSource.searchTerm = term
    }

    fun setSelectedReward(reward: IReward) {
        rewardRepo.selectedReward = reward
    }
}
