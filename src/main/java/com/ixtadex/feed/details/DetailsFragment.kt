/*
 * Shows one recognition and its comments in a list, driven by a view model that Koin shares with
 * the host activity. onViewCreated subscribes on the main thread to two streams: one-off events,
 * which finish the activity, show banners, open dialogs or start the profile screen, and page
 * states, which renderPage draws. Menu items and dialog routes map back to actions and dialog
 * states carried by the state. Both subscriptions are added to the disposables provided by
 * BaseFragment.
 */
package com.ixtadex.feed.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.UserListDialog
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.addPopupMenu
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showBannerSuccess
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.FragmentDetailsBinding
import com.ixtadex.feed.dialogs.ReportDialog
import com.ixtadex.feed.models.RecognitionDetailState
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class DetailsFragment : BaseFragment(R.layout.fragment_details) {

    private val binding by viewBinding(FragmentDetailsBinding::bind)
    /**
     * sharedViewModel scopes the instance to the activity, so every fragment in that activity that
     * asks for DetailsViewModel gets the same object and the same streams.
     */
    private val viewModel by sharedViewModel<DetailsViewModel>()
    private val adapter by lazy { DetailsAdapter() }
    private val navigator by inject<ComponentNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.detailsRecyclerView.adapter = adapter
        binding.loadingView.setProgressTintList(brandingData.primaryColor.asColorStateList())

        // Handlers touch views and start activities, so they must run on the main thread. An error
        // is only logged, and by Rx rules that subscription then ends, so no further events
        // arrive.
        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when (event) {
                    is UiEvent.PopBackStack -> activity?.finish()
                    is UiEvent.ShowError -> {
                        showBannerError(event.message.asString(requireContext()))
                    }
                    is UiEvent.ShowSuccess -> {
                        showBannerSuccess(event.message.asString(requireContext()))
                    }
                    is UiEvent.OpenDialog -> {
                        openDialogFor(event.route, event.state)
                    }
                    // The only route is the sender's profile, with the sender's id.
                    is UiEvent.Navigate -> event.argument?.let {
                        startActivity(navigator.toUserProfile(requireContext(), it))
                    }
                    else -> Unit
                }
            }, { Timber.e(it) })
            .disposeWith(disposables)

        viewModel.pageData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ renderPage(it) }, { Timber.e(it) })
            .disposeWith(disposables)
    }

    /**
     * Runs on every page state emission, so everything here must be safe to repeat for the same
     * id.
     */
    private fun renderPage(state: RecognitionDetailState) = binding.apply {
        /**
         * Prevent adding listeners each time rendering
         */
        if (!backButton.getKey(state.id)) {
            // The listener captures this state, so later renders with the same id still invoke the
            // backAction from the first render of that id.
            backButton.setOnClickListener { state.backAction?.invoke() }
            backButton.setKey(state.id, true)
        }
        toolbarTextView.text = state.titleText.asString(requireContext())
        if (!optionButton.getKey(state.id)) {
            optionButton.setOnClickListener {
                // The popup menu is built on each click, while the click listener itself is
                // attached only once per id.
                optionButton.addPopupMenu(R.menu.recognition_options_menu) {
                    onPopupMenuClick(this, state = state)
                }.show()
            }
            optionButton.setKey(state.id, true)
        }

        // Exactly one of the loader and the list is visible, and the loader stays up until a state
        // carries a recognition.
        loadingView.isVisible = state.recognition == null
        detailsRecyclerView.isVisible = state.recognition != null

        state.recognition?.let {
            // The recognition always comes first, followed by the comments, so one recognition and
            // two comments give a list of three items. A state without a recognition leaves the
            // adapter's previous list unchanged.
            val itemList = listOf(it) + state.comments
            adapter.submitList(itemList)
        }
    }

    /**
     * Item ids other than these two are ignored, and a null action makes a click do nothing.
     */
    private fun onPopupMenuClick(menuItem: MenuItem, state: RecognitionDetailState) {
        when (menuItem.itemId) {
            R.id.copyMenu -> state.copyAction?.invoke()
            R.id.reportMenu -> state.reportAction?.invoke()
        }
    }

    private fun openDialogFor(route: String, state: DialogState?) {
        when {
            // Recipients and high fives open the same bottom sheet, a report the report sheet. An
            // unknown route, or a state of another type, is ignored.
            route == "open_recipients_dialog" &&
                    state is UserListDialog.State ->
            {
                UserListDialog.showBottomSheet(parentFragmentManager, state)
            }

            route == "open_report_dialog" &&
                    state is ReportDialog.State ->
            {
                ReportDialog.showBottomSheet(parentFragmentManager, state)
            }

            route == "open_high_five_dialog" &&
                    state is UserListDialog.State ->
            {
                UserListDialog.showBottomSheet(parentFragmentManager, state)
            }
        }
    }
}
