/*
 * Shows the user's claimed incentives as a list, driven by two streams from ClaimsViewModel:
 * one-shot UI events and full page states. Both streams are observed on the main thread, and their
 * subscriptions are added to the base fragment's disposables. Events map to activity finish or
 * success and error banners. Each page state is rendered completely: the spinner or the list, the
 * toolbar title and click action, and the claims list. Stream errors are only logged.
 */
package com.ixtadex.feed.claims

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showBannerSuccess
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.FragmentClaimsBinding
import com.ixtadex.feed.models.ClaimedIncentivesState
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ClaimsFragment : BaseFragment(R.layout.fragment_claims) {
    private val binding by viewBinding(FragmentClaimsBinding::bind)
    private val viewModel by viewModel<ClaimsViewModel>()
    private val adapter by lazy { ClaimsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.claimsRecyclerView.adapter = adapter
        // The spinner tint comes from branding data and is set once per view creation, not per
        // state.
        binding.loadingView.progressTintList =
            getBrandingData().primaryColor.asColorStateList()

        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiEvent ->
                    when (uiEvent) {
                        is UiEvent.PopBackStack -> activity?.finish()
                        is UiEvent.ShowError -> showBannerError(
                            uiEvent.message.asString(requireContext())
                        )

                        is UiEvent.ShowSuccess -> showBannerSuccess(
                            uiEvent.message.asString(requireContext())
                        )
                        else -> Unit
                    }
                },
                {
                    // After onError the RxJava subscription ends, so no later events reach this
                    // screen.
                    Timber.e(it)
                }
            ).disposeWith(disposables)

        viewModel.pageData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    renderPage(it)
                },
                {
                    Timber.e(it)
                }
            ).disposeWith(disposables)
    }

    private fun renderPage(state: ClaimedIncentivesState) = binding.apply {
        // The two flags are opposites, so exactly one of the spinner or the list is visible for
        // any state.
        loadingView.isVisible = state.isLoading
        claimsRecyclerView.isGone = state.isLoading

        navigationImageView.run {
            // Attach the click listener only once per state id
            if (!getKey(state.id)) {
                setOnClickListener {
                    // The lambda captures the state from the first render with this id, so later
                    // states sharing that id keep the first toolbarAction; a null action makes the
                    // tap do nothing.
                    state.toolbarAction?.invoke()
                }

                setKey(state.id, true)
            }
        }

        toolbarTextView.text = state.titleText.asString(requireContext())
        // The list is submitted on every state, including while loading and hidden.
        adapter.submitList(state.claims)
    }
}
