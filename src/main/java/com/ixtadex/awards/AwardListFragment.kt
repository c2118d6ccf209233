/*
 * Shows a paged, swipe-to-refresh list of awards and sends taps on an award's nominate or
 * my-nominations actions to other screens. The view model feeds three streams to the UI: loading
 * state drives the refresh spinner and error handling, paged data goes to the adapter, and a
 * nomination-submitted signal shows a banner. Each click handler stores the tapped award in the
 * view model before it starts the next activity.
 */
package com.ixtadex.awards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixtadex.awards.databinding.FragmentAwardsBinding
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnInitialLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.doOnNotLoading
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.pushToAdapter
import com.ixtadex.common_ui.util.showSuccessBanner
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AwardListFragment :
    BaseFeatureFragment(R.layout.fragment_awards, BaseFragment.StatusBarColorType.StandardWhite) {

    private val binding by viewBinding(FragmentAwardsBinding::bind)
    private val awardListViewModel by viewModel<AwardListViewModel>()
    private val componentNavigator by inject<ComponentNavigator>()
    private val userManager by inject<IUserManager>()

    /**
     * Built lazily, once per fragment instance, so the same adapter is reused whenever the view is
     * recreated; the callbacks are bound as method references to the handlers below.
     */
    private val awardsAdapter: AwardsAdapter by lazy {
        AwardsAdapter(
            userManager = userManager,
            imageLoader = this,
            onMyNominationsClick = ::viewMyNominations,
            onNominateClick = ::startNomination
        )
    }

    override fun getFeatureToolbar(): FeatureToolbar {
        return binding.awardsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.awardsSwipeRefresh.apply {
            applyCompanyColor()
            setOnRefreshListener { awardListViewModel.refresh() }
        }

        binding.awardsRecycler.apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = awardsAdapter
            liftViewOnScroll(binding.awardsToolbar)
        }

        // The spinner turns on only for the initial load and off once loading stops; errors are
        // passed to handleLoadingError.
        autoDispose {
            awardListViewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnInitialLoading { binding.awardsSwipeRefresh.isRefreshing = true }
                .doOnLoadingStateError { handleLoadingError(it) }
                .doOnNotLoading { binding.awardsSwipeRefresh.isRefreshing = false }
                .pushToAdapter(awardsAdapter)
                .subscribe()
        }

        autoDispose {
            // Page data is handed over with the fragment's lifecycle, not the view's lifecycle.
            awardListViewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { awardsAdapter.submitData(lifecycle, it) }
        }

        autoDispose {
            // RxJava's delay emits on its computation scheduler, so the switch back to the main
            // thread must come after it; if the fragment has no activity by then, no banner is
            // shown.
            awardListViewModel.observeNominationSubmitted()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The banner has no tap action
                    activity?.showSuccessBanner(R.string.nomination_submitted) {}
                }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters this recycler from the adapter, which outlives the
        // view.
        FragmentAwardsBinding.bind(requireView()).awardsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun startNomination(award: IAward) {
        // The award is stored even when there is no activity; in that case nothing is logged and
        // nothing is launched.
        awardListViewModel.setSelectedAward(award)
        activity?.let {
            analytics.logButtonClickEvent(
                screenName = this::class.java.simpleName,
                buttonName = "nominate button"
            )
            val intent = componentNavigator.toNominate(it)
            it.startActivity(intent)
        }
    }

    private fun viewMyNominations(award: IAward) {
        // Unlike startNomination, this click is logged even when the fragment has no activity.
        analytics.logButtonClickEvent(
            screenName = this::class.java.simpleName,
            buttonName = "view my nominations button"
        )

        awardListViewModel.setSelectedAward(award)
        activity?.let {
            val intent = Intent(it, MyNominationsActivity::class.java)
            startActivity(intent)
        }
    }
}
