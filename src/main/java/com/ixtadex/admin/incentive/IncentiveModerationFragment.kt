/*
 * Shows a paged list of incentive items awaiting moderation, with swipe actions, bulk deny/approve
 * buttons and several dialogs. The view model drives everything. Its loading state and page data
 * feed the adapter. Each page state emission redraws the toolbar, the select chip, the empty-state
 * texts and the bulk bar. One-off events trigger navigation, web links, dialogs, snackbars and
 * error banners. The last opened admin sheet is kept in a field so that later loading flags and
 * close requests can reach it. Each subscription is registered through disposeWith on the base
 * fragment's disposables.
 */
package com.ixtadex.admin.incentive

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.ixtadex.admin.AdminBottomSheet
import com.ixtadex.admin.R
import com.ixtadex.admin.bonus.DisplayPhotoBottomSheet
import com.ixtadex.admin.databinding.FragmentIncentiveModerationBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.applyOnce
import com.ixtadex.common_ui.util.autoScrollToTopWhenNewItemsInserted
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.disposeWith
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncentiveModerationFragment : BaseFragment(R.layout.fragment_incentive_moderation) {

    private val binding by viewBinding(FragmentIncentiveModerationBinding::bind)

    private val viewModel: IncentiveViewModel by viewModel()

    /**
     * The adapter lives as long as the fragment instance, while the view is rebuilt each time
     * onViewCreated runs. That is why the pages-updated listener is added in setupList and removed
     * in onDestroyView, keeping one listener per view.
     */
    private val moderationAdapter = IncentiveModerationAdapter(this)

    /**
     * Holds only the most recently opened approve or admin-note sheet. Opening another sheet
     * replaces this reference, and only the referenced sheet gets the loading flag and the
     * close-all dismissal.
     */
    private var adminBottomSheet: AdminBottomSheet? = null

    /**
     * Stored as one lambda instance so the exact same reference can be passed to both add and
     * remove. A freshly written lambda at removal would not match the registered one.
     */
    private val onPagesUpdated: () -> Unit = {
        binding.stateContainer.setStateFromItemCount(moderationAdapter.itemCount)
    }

    companion object {
        /**
         * The photo proof sheet is shown in childFragmentManager under this tag.
         */
        private const val PROOF_DIALOG_TAG = "Photo_proof_fragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupList()
        setupObservers()
    }

    override fun onDestroyView() {
        // The listener is detached before super, while the view is still present.
        moderationAdapter.removeOnPagesUpdatedListener(onPagesUpdated)
        super.onDestroyView()
    }

    private fun setupUI() {
        // The toolbar colour comes from branding data rather than the layout theme.
        binding.moderationToolbar.toolbar.setBackgroundColor(getBrandingData().primaryColor)
    }

    private fun setupList() {
        binding.moderationRecycler.adapter = moderationAdapter

        // Swipe gestures are handled by the adapter's own callback, which renderPage switches on
        // and off.
        ItemTouchHelper(moderationAdapter.swipeCallback).attachToRecyclerView(binding.moderationRecycler)

        binding.moderationRecycler.autoScrollToTopWhenNewItemsInserted(moderationAdapter).disposeWith(disposables)

        // Forwards the loading state to the adapter; loading and stream errors are shown to the user
        viewModel.loadingState
            .doOnLoadingStateError { handleLoadingError(it) }
            .doOnError { handleError(it) }
            .subscribe { moderationAdapter.setLoadingState(it) }.disposeWith(disposables)

        // The empty or content state is chosen from the adapter's item count once a submitted
        // list has been applied (submitting is asynchronous).
        moderationAdapter.addOnPagesUpdatedListener(onPagesUpdated)

        // Every emitted page stops the pull-to-refresh spinner before the list is submitted.
        viewModel.pageData.observable
            .doOnNext { binding.refreshLayout.isRefreshing = false }
            .doOnError { handleError(it) }
            .subscribe {
                moderationAdapter.submitListAnimated(lifecycle, it, binding.moderationRecycler)
            }.disposeWith(disposables)
    }

    private fun setupObservers() {
        // The page state stream is subscribed twice. This subscription redraws the whole page, and
        // the next one forwards only the dialog loading flag.
        viewModel.observePageState()
            .subscribe(
                ::renderPage
            ).disposeWith(disposables)

        viewModel.observePageState()
            .map { it.showDialogLoading }
            .subscribe {
                // If no admin sheet has been opened yet, the flag is dropped. A sheet opened later
                // only gets the flag on the next emission.
                adminBottomSheet?.isLoading = it
            }
            .disposeWith(disposables)

        // Event types without a branch fall into else and are ignored.
        viewModel.events.subscribe { event ->
            when (event) {
                is UiEvent.PopBackStack -> activity?.onBackPressed()
                is UiEvent.RedirectToWeb -> activity?.openWebUrl(event.route)
                is UiEvent.OpenDialog -> openDialogFor(event.route, event.state)
                is UiEvent.ShowSnackbar -> showSnackbar(event.message)
                is UiEvent.ShowError -> activity?.showBannerError(event.message.asString(requireContext()))
                else -> {}
            }
        }.disposeWith(disposables)
    }

    private fun renderPage(state: ModerationPageData) = binding.apply {
        // Swiping is disabled while select mode is on, so a state with isInSelectMode true turns
        // swipes off.
        moderationAdapter.swipeCallback.setSwipeEnabled(state.isInSelectMode.not())

        moderationToolbar.toolbar.title = state.pageTitle.asString(requireContext())
        moderationToolbar.selectButton.apply {
            text = state.selectButtonText.asString(requireContext())
            setChipBackgroundColorResource(state.selectButtonBackground)
            setTextColor(ContextCompat.getColor(requireContext(), state.selectButtonTextColor))
        }

        emptyTitleTextView.text = state.emptyStateTitle.asString(requireContext())
        emptySubtitleTextView.text = state.emptyStateSubtitle.asString(requireContext())

        // The bulk deny/approve bar is visible only when the state says approve actions are shown.
        adminActionsView.bulkActions.showIf(state.approveActionsShown)

        adminActionsView.bulkLeftButton.apply {
            text = state.leftActionText.asString(requireContext())
            setChipBackgroundColorResource(state.leftActionColor)
        }

        adminActionsView.bulkRightButton.apply {
            text = state.rightActionText.asString(requireContext())
            setChipBackgroundColorResource(state.rightActionColor)
        }

        // Listeners are attached only once per view; the "key" tag marks views already set up
        state.onBackPressAction?.let { action ->
            moderationToolbar.toolbar.applyOnce("key") {
                // Because of applyOnce, the action captured here is the one from the first state
                // that supplied it. Later states carrying a different lambda do not replace it,
                // and the same holds for the other four listeners below.
                setNavigationOnClickListener { action() }
            }
        }

        state.onSelectAction?.let { action ->
            moderationToolbar.selectButton.applyOnce("key") {
                setOnClickListener { action() }
            }
        }

        state.onRefreshAction?.let { action ->
            refreshLayout.applyOnce("key") {
                // The refresh layout is coloured in the same one-time block that attaches its
                // listener.
                applyCompanyColor()
                setOnRefreshListener { action() }
            }
        }

        state.onDenyAction?.let { action ->
            adminActionsView.bulkLeftButton.applyOnce("key") {
                // The left bulk button runs the deny action, and the right one runs approve.
                setOnClickListener { action() }
            }
        }

        state.onApproveAction?.let { action ->
            adminActionsView.bulkRightButton.applyOnce("key") {
                setOnClickListener { action() }
            }
        }
    }

    private fun openDialogFor(route: String, data: DialogState?) {
        // Without an attached context, no dialog is opened or dismissed.
        val context = context ?: return

        // Each branch needs both the route string and the matching state type. A known route
        // paired with the wrong data type opens nothing.
        if (route == "show_proof_dialog" && data is DisplayPhotoBottomSheet.DialogStateData) {
            DisplayPhotoBottomSheet.newInstance(data).show(childFragmentManager, PROOF_DIALOG_TAG)
        }

        if (route == "show_approve_dialog" && data is ApproveItemState) {
            // The approve and admin-note branches build the same sheet from different state types.
            // A null input from the sheet reaches onButtonClick as an empty string.
            adminBottomSheet = AdminBottomSheet(
                context,
                data.titleText.asString(context),
                data.hintText.asString(context),
                data.buttonTextId,
                ContextCompat.getColor(context, data.buttonColor),
                data.showKeyboard,
                data.inputRequired,
                onButtonClick = { data.onButtonClick(it.orEmpty()) }
            ).also {
                it.show()
            }
        }

        if (route == "show_admin_note_dialog" && data is AdminNoteItemState) {
            adminBottomSheet = AdminBottomSheet(
                context,
                data.titleText.asString(context),
                data.hintText.asString(context),
                data.buttonTextId,
                ContextCompat.getColor(context, data.buttonColor),
                data.showKeyboard,
                data.inputRequired,
                onButtonClick = { data.onButtonClick(it.orEmpty()) }
            ).also {
                it.show()
            }
        }

        // Only the tracked admin sheet is dismissed, so the photo proof sheet is not affected. The
        // reference stays set after dismissal.
        if (route == "close_all_dialogs") {
            adminBottomSheet?.dismiss()
        }
    }

    private fun showSnackbar(message: UiString) {
        // The snackbar uses asFormattedText rather than asString, so the message may carry
        // formatting, and it stays up for LENGTH_LONG.
        val messageString = message.asFormattedText(requireContext())
        Snackbar.make(binding.root, messageString, Snackbar.LENGTH_LONG).show()
    }
}
