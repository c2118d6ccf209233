/*
 * Loads the data for the reward categories screen by pairing the viewer's reward redemptions with
 * the reward categories. refresh zips the two repository Singles into one ViewData on the io
 * scheduler, passes it through loadingTransformer, which reports progress on loadingState, and
 * pushes the result to viewDataSubject. A refresh runs once at construction and again on each
 * emission of myRewardsChangedSubject. The remaining members pass calls straight through to the
 * repository, the user interactor and the feature manager.
 */
package com.ixtadex.reward

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.loading.LoadingStateTransformer
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class RewardCategoriesViewModel(
    val rewardRepo: RewardRepo,
    val company: Company,
    private val userInteractor: UserInteractor,
    private val recognitionFeatureManager: IRecognitionFeatureManager
) : RxViewModel() {

    /**
     * A BehaviorSubject replays its latest ViewData, so a view that subscribes after loading still
     * gets the last result; loadingState is a PublishSubject and replays nothing.
     */
    val viewDataSubject = BehaviorSubject.create<ViewData>()
    val loadingState = PublishSubject.create<LoadingState>()
    private val loadingTransformer = LoadingStateTransformer<ViewData>(loadingState)

    init {
        // The first load starts here, before the change listener below is attached.
        refresh()
        autoDispose {
            rewardRepo.myRewardsChangedSubject
                .subscribe { refresh() }
        }
    }

    val hasFeatureGRSRewards: Boolean
        get() = recognitionFeatureManager.hasFeatureGRSRewards

    fun refresh() {
        // The argument 3 is passed to the repository as given.
        val redemptionsSingle = rewardRepo.fetchViewerRewardRedemptions(3)
        val categoriesSingle = rewardRepo.getRewardCategories()
        // zip emits only after both Singles succeed; if either fails, nothing reaches
        // viewDataSubject and the error is logged.
        autoDispose {
            Single
                .zip(
                    redemptionsSingle,
                    categoriesSingle,
                    BiFunction<List<IRewardRedemption>, List<IEmbeddedRewardCategory>, ViewData> { redemptions, categories ->
                        ViewData(
                            redemptions,
                            categories
                        )
                    }
                )
                .subscribeOn(Schedulers.io())
                .compose(loadingTransformer)
                .subscribe({
                    viewDataSubject.onNext(it)
                }, {
                    // Errors are only logged, so viewDataSubject keeps its previous value and
                    // observers see no change.
                    Timber.e(it)
                })
        }
    }

    fun listenToMyProfileChanges(): Flowable<IMyProfile> {
        return userInteractor.listenToMyProfileChanges()
    }

    fun fetchGrsStoreUrl(): Single<String> {
        return rewardRepo.fetchGrsStoreUrl()
    }
}
