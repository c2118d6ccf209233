/*
 * Exposes the redemption data source's pager and loading-state stream to the fragment, and
 * forwards refresh requests and privacy edits. A privacy change goes through the feed repository
 * using the redemption's id.
 */
package com.ixtadex.reward

import androidx.lifecycle.ViewModel
import androidx.paging.Pager

import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class RewardHistoryViewModel(
    private val rewardRepo: RewardRepo,
    private val feedRepo: FeedRepo
) : ViewModel() {

    val myRewards: Pager<String, IRewardRedemption> = rewardRepo.myRewardsDataSource.pager

    val loadingState: Observable<LoadingState> = rewardRepo.myRewardsDataSource.loadingState

    fun refresh() {
        rewardRepo.myRewardsDataSource.refresh()
    }

    /**
     * The refresh runs only on completion, so a failed edit leaves the list unchanged.
     */
    fun editPrivacy(redemption: IRewardRedemption, isPrivate: Boolean): Completable
        = feedRepo.editPostPrivacy(redemption.id, isPrivate)
        .doOnComplete { refresh() }
}
