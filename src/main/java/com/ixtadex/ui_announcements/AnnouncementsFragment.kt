/*
 * Shows the announcements screen as a swipe-to-refresh list driven by two view model streams.
 * Pulling to refresh calls refresh on the view model. The loading-state stream turns the spinner
 * on and off and routes errors to handleLoadingError. Each emitted announcement list goes to the
 * adapter. Dismiss taps from a row come back through onDismiss, which logs an analytics event
 * before asking the view model to dismiss that item.
 */
package com.ixtadex.ui_announcements

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.doOnNotLoading
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.ui_announcements.databinding.FragmentAnnouncementsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnouncementsFragment :
    BaseFeatureFragment(
        R.layout.fragment_announcements,
        BaseFragment.StatusBarColorType.StandardWhite
    ) {
    override fun getFeatureToolbar(): FeatureToolbar =
        binding.announcementsToolbar

    private val viewModel by viewModel<AnnouncementsViewModel>()

    internal val binding by viewBinding(FragmentAnnouncementsBinding::bind)

    /**
     * The adapter is created with the fragment rather than the view, so the same instance is
     * reattached whenever the view is recreated.
     */
    internal val announcementsAdapter = AnnouncementsAdapter(::onDismiss)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.announcementsRecycler.adapter = announcementsAdapter
        binding.announcementsRecycler.liftViewOnScroll(binding.announcementsToolbar)
        binding.announcementsSwipeRefresh.applyCompanyColor()
        binding.announcementsSwipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        autoDispose {
            // Both streams switch to the main thread before touching views, and each subscription
            // is handed to autoDispose.
            viewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoading { binding.announcementsSwipeRefresh.isRefreshing = true }
                .doOnNotLoading { binding.announcementsSwipeRefresh.isRefreshing = false }
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe()
        }

        autoDispose {
            viewModel.observeAnnouncements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // submitList diffs the new list against the current one, so only changed rows
                    // are rebound.
                    announcementsAdapter.submitList(it)
                }
        }
    }

    private fun onDismiss(it: IAnnouncement) {
        analytics.logButtonClickEvent("AnnouncementsFragment", "dismiss button")
        viewModel.onDismissClick(it)
    }
}
