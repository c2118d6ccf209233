/*
 * Shows paged reward search results and connects the search screen to RewardSearchViewModel. After
 * the base setup, onViewCreated attaches the adapter and opens three subscriptions: loading states
 * drive the adapter's indicator, each new paging result scrolls the list to the top and is
 * submitted, and debounced toolbar text becomes the search term. Tapping a result stores it as the
 * selected reward and opens RewardDetailActivity.
 */
package com.ixtadex.reward

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseSearchFragment
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.util.LoadingGridLayoutManger
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RewardSearchFragment : BaseSearchFragment(R.string.search_rewards), ClickCallback<IReward> {
    private val rewardSearchViewModel by viewModel<RewardSearchViewModel>()

    private val rewardSearchAdapter = RewardCatalogPageAdapter(this, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = searchRecycler.context

        // The layout manager and the recycler share this one adapter instance.
        searchRecycler.layoutManager = LoadingGridLayoutManger(context, 2, rewardSearchAdapter)
        searchRecycler.adapter = rewardSearchAdapter

        // Loading State
        autoDispose {
            rewardSearchViewModel.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe { newLoadingState -> rewardSearchAdapter.setLoadingState(newLoadingState) }
        }

        // Search data
        autoDispose {
            rewardSearchViewModel.rewards
                .doOnError { error ->
                    if (error is IllegalStateException)
                        throw IllegalStateException(
                                "Error while observing data from paging source at RewardSearchFragment, error message: ${error.message}",
                                error
                        )
                    Timber.e(error)
                }
                .subscribe { pagingData ->
                    searchRecycler.smoothScrollToPosition(0)
                    rewardSearchAdapter.submitListAnimated(lifecycle, pagingData, searchRecycler)
                }
        }

        // Search term
        autoDispose {
            searchToolbar.searchTermChanges
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe { rewardSearchViewModel.setSearchTerm(it.toString()) }
        }
    }

    // Adapter clicks
    override fun onItemClick(item: IReward) {
        analytics.logButtonClickEvent("RewardSearchFragment", "reward item button")
        // Runs only while attached to an activity; the reward is stored through the view model
        // before the detail screen starts, and nothing is put in the Intent.
        activity?.let {
            rewardSearchViewModel.setSelectedReward(item)
            startActivity(Intent(it, RewardDetailActivity::class.java))
        }
    }

}
