/*
 * Shows a paged list of sync-ups, either past or upcoming, picked by an enum name that newInstance
 * stores in the fragment arguments. onViewCreated must read that type before anything touches the
 * view model, because the view model is built with it as a parameter. It then wires the adapter,
 * swipe-to-refresh and two Rx streams tied to autoDispose. Loading-state updates drive the refresh
 * spinner and error handling, while paging data is submitted to the adapter. Tapping an item
 * stores it in the shared repository and opens the detail screen.
 */
package com.ixtadex.syncup

import android.os.Bundle
import android.view.View
import androidx.paging.LoadState
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.doOnInitialLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.doOnNotLoading
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.pushToAdapter
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.syncup.databinding.FragmentSyncupListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SyncUpListFragment : BaseFragment(
    R.layout.fragment_syncup_list,
    statusColorType = BaseFragment.StatusBarColorType.CompanyPrimary
) {
    private val binding: FragmentSyncupListBinding by viewBinding(FragmentSyncupListBinding::bind)

    private val authManager: AuthManager by inject()
    private val userManger: IUserManager by inject()

    private val componentNavigator: ComponentNavigator by inject()
    private val syncUpRepo: SyncUpRepo by inject()

    /**
     * The lazy factory reads the lateinit listType, so any access to viewModel before
     * onViewCreated assigns it throws.
     */
    private val viewModel: SyncUpListViewModel by viewModel {
        parametersOf(listType)
    }

    private lateinit var listType: ListType

    /**
     * Stays null when authManager has no viewerPMMemberId; then the recycler has no adapter, the
     * loading-state stream is never subscribed, and pages from observeData are dropped.
     */
    var syncUpAdapter : SyncUpAdapter ? =  null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle, a missing string, or a name matching no ListType constant all give
        // null; valueOf throws in the last case, and the catch logs it.
        val filterType = arguments?.let {
            try {
                it.getString(ARG_LIST_TYPE)?.let { stringValue ->
                    ListType.valueOf(stringValue)
                }
            } catch (e: Throwable) {
                Timber.e(e, "Failed to parse Enum extra!")
                null
            }
        }

        // A null type ends in IllegalStateException, so this fragment only works when created
        // through newInstance.
        if (filterType != null) {
            listType = filterType
        } else {
            throw IllegalStateException("ListType not found in arguments!")
        }

        binding.emptyState.setTitleText(
            when (listType) {
                ListType.UPCOMMING -> getString(R.string.syncup_upcoming_empty_title)
                ListType.PAST -> getString(R.string.syncup_past_empty_title)
            }
        )

        syncUpAdapter = authManager.viewerPMMemberId?.let {
            SyncUpAdapter(this, userManger, it) {
                goToDetail(it)
            }
        }
        binding.recycler.adapter = syncUpAdapter

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        syncUpAdapter?.let { adapter ->
            adapter.addLoadStateListener { loadState ->
                if (loadState.refresh is LoadState.NotLoading) {
                    binding.syncupStateContainer.setStateFromItemCount(adapter.itemCount)
                }
            }

            autoDispose {
                viewModel.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnInitialLoading { binding.swipeRefresh.isRefreshing = true }
                    .doOnNotLoading { binding.swipeRefresh.isRefreshing = false }
                    .doOnLoadingStateError { loadingState ->
                        handleLoadingError(loadingState)
                    }
                    .pushToAdapter(adapter)
                    .subscribe()
            }
        }

        // Subscribed even without an adapter; passing the fragment lifecycle to submitData ties
        // paging work to this fragment.
        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pagingData ->
                    syncUpAdapter?.submitData(lifecycle, pagingData)
                }
        }
    }

    fun goToDetail(item: ISyncUp) {
        analytics.logButtonClickEvent("SyncUpListFragment", "go to detail button")
        // Without an attached activity nothing happens, and selectedSyncup is left unchanged.
        activity?.let {
            // Set before the detail screen starts; only the id goes into the intent.
            syncUpRepo.selectedSyncup = item
            startActivity(
                componentNavigator.toSyncUpDetail(
                    it,
                    item.id
                )
            )
        }

    }

    companion object {
        private const val ARG_LIST_TYPE = "arg_filter_type"

        fun newInstance(filterType: ListType): SyncUpListFragment {
            return SyncUpListFragment().apply {
                arguments = Bundle().apply {
                    // Stores the enum name, the same form that ListType.valueOf parses in
                    // onViewCreated.
                    putString(ARG_LIST_TYPE, filterType.name)
                }
            }
        }
    }

    enum class ListType {
        PAST,
        UPCOMMING
    }
}
