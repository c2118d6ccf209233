/*
 * Shows one reward category as a two-column paged grid with pull-to-refresh. The category id goes
 * from the newInstance arguments into the view model in onCreate, before the bindings in
 * onViewCreated first read the view model's data source. onViewCreated binds the view, sets up the
 * recycler and subscribes to the loading state and the paging data, passing both to the adapter.
 * Tapping a reward stores it in the view model and opens the detail screen.
 */
package com.ixtadex.reward

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.util.LoadingGridLayoutManger
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.reward.databinding.FragmentRewardCatalogPageBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RewardCatalogPageFragment : BaseFragment(R.layout.fragment_reward_catalog_page),
    ClickCallback<IReward> {

    companion object {
        const val ARG_CATEGORY_ID = "arg_category_id"

        fun newInstance(categoryId: String): RewardCatalogPageFragment {
            return RewardCatalogPageFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_ID to categoryId,
                )
            }
        }
    }

    private var _binding: FragmentRewardCatalogPageBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: RewardCatalogPageViewModel by viewModel<RewardCatalogPageViewModel>()

    private val rewardsAdapter = RewardCatalogPageAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupRxBindings reads loadingState or rewards. The view model's lazy
        // data source reads categoryId once with !!, so a missing argument throws at that point.
        viewModel.categoryId = arguments?.getString(ARG_CATEGORY_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentRewardCatalogPageBinding.bind(view)

        binding.cardRecycler.apply {
            // Two columns per row; the layout manager also gets the adapter it works with.
            layoutManager = LoadingGridLayoutManger(context, 2, rewardsAdapter)
            adapter = rewardsAdapter
        }

        setupRxBindings(binding)

        binding.swipeRefresh.applyCompanyColor()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun setupRxBindings(binding: FragmentRewardCatalogPageBinding) {
        autoDispose {
            viewModel.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoading { isLoading ->
                    if (!isLoading) {
                        // The spinner is only cleared here when loading ends; a load that starts
                        // does not turn it on.
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe { loadingState ->
                    rewardsAdapter.setLoadingState(loadingState)
                }
        }

        autoDispose {
            viewModel.rewards
                .doOnError { throwable ->
                    if (throwable is IllegalStateException) {
                        // IllegalStateExceptions from the paging stream are rethrown with the
                        // screen name and the original as cause instead of only being logged.
                        throw IllegalStateException(
                            "Error while observing data from paging source at RewardCatalogPageFragment, error message: ${throwable.message}",
                            throwable
                        )
                    } else {
                        // Any other error is only logged.
                        Timber.e(throwable)
                    }
                }
                .subscribe { pagingData ->
                    rewardsAdapter.submitListAnimated(
                        lifecycle,
                        pagingData,
                        binding.cardRecycler
                    )
                }
        }
    }

    override fun onItemClick(item: IReward) {
        // Nothing happens while the fragment has no activity.
        activity?.let { ctx ->
            analytics.logButtonClickEvent("RewardCatalogPageFragment", "item button")
            viewModel.setSelectedReward(item)
            // The intent carries no extras; the detail screen depends on the reward stored just
            // before through setSelectedReward.
            startActivity(Intent(ctx, RewardDetailActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
