/*
 * Shows the user's incentive claim history as a paged, pull-to-refresh list and reacts to
 * navigation events from IncentiveHistoryViewModel. On view creation it attaches the adapter, sets
 * the toolbar title and the back and refresh handlers, then subscribes to three view-model
 * streams, each tied to the fragment's disposables. Paging data is submitted to the adapter.
 * Loading state goes through the refresh layout transformer, with errors sent to
 * handleLoadingError, before reaching the adapter. Events either pop back or open the incentive
 * detail screen.
 */
package com.ixtadex.bonus.history

import android.os.Bundle
import android.view.View
import androidx.paging.rxjava3.observable
import com.ixtadex.bonus.R
import com.ixtadex.bonus.databinding.FragmentIncentiveHistoryBinding
import com.ixtadex.bonus.details.IncentiveDetailActivity
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.disposeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class IncentiveHistoryFragment : BaseFragment(R.layout.fragment_incentive_history) {

    private val binding: FragmentIncentiveHistoryBinding by viewBinding(FragmentIncentiveHistoryBinding::bind)

    private val viewModel: IncentiveHistoryViewModel by viewModel()

    private val adapter by lazy { IncentiveHistoryAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any subscription, so the first submitted page has a
        // recycler to render into.
        binding.incentivesRecycler.adapter = adapter

        // The title is a UiString, so it is resolved against the current context here rather than
        // in the view model.
        binding.toolbar.setTitle(viewModel.toolbarTitle.asString(requireContext()))
        binding.toolbar.setOnBackPressedListener {
            viewModel.onBackPressed()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // The Pager is turned into an RxJava Observable of PagingData, and each emission is
        // submitted with the lifecycle and the recycler.
        viewModel.historyData.observable.subscribe({ pagingData ->
            adapter.submitListAnimated(lifecycle, pagingData, binding.incentivesRecycler)
        }, {
            Timber.e(it)
        }).disposeWith(disposables)

        // Loading errors are handled by doOnLoadingStateError, while stream failures are only
        // logged.
        viewModel.loadingState
            .compose(loadingStateTransformer(binding.refreshLayout))
            .doOnLoadingStateError { this.handleLoadingError(it) }
            .subscribe({ loadingState -> adapter.setLoadingState(loadingState) }, {
                Timber.e(it)
            }).disposeWith(disposables)

        viewModel.events
            .subscribe({ uiEvent -> handleEvent(uiEvent) })
            .disposeWith(disposables)
    }

    private fun handleEvent(event: UiEvent) {
        // Only PopBackStack and Navigate are acted on, and the Navigate action string is not read,
        // so any Navigate opens IncentiveDetailActivity.
        when (event) {
            is UiEvent.PopBackStack -> {
                // activity is null once the fragment is detached, and the back press is then
                // skipped.
                activity?.onBackPressed()
            }
            is UiEvent.Navigate -> startActivity(IncentiveDetailActivity.newIntent(requireContext()))
            else -> Unit
        }
    }
}
