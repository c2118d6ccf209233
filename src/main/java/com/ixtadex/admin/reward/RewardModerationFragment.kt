/*
 * Drives an admin screen that lists reward redemptions of one status and lets an admin approve,
 * deny, complete or cancel them, singly by swipe or in bulk through selection mode, and add a note
 * by long press. The chosen status is handed to the repo's data source. That source's pager stream
 * feeds the paging adapter, and its loading stream drives the refresh indicator. Selection state
 * from the tracker turns swiping on or off and shows or hides the bulk buttons. Each action or
 * note opens a sheet stored in a field, so the repository call can toggle its loading flag and
 * dismiss it on success.
 */
package com.ixtadex.admin.reward

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.admin.AdminBottomSheet
import com.ixtadex.admin.BaseModerationFragment
import com.ixtadex.admin.BulkButtonConfig
import com.ixtadex.admin.R
import com.ixtadex.common_ui.common.BottomActionSheet
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.common.SwipeActionCallback
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.autoScrollToTopWhenNewItemsInserted
import com.ixtadex.common_ui.util.doOnLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.mobile.data.datasource.RewardModerationDataSource
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.admin.ProcessRewardAction
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.nullIfEmpty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RewardModerationFragment : BaseModerationFragment(
    R.string.reward_moderation,
    R.string.admin_rewards_empty_state_title,
    R.string.admin_rewards_empty_state_message,
    R.layout.large_spinner
) {

    private val userManager: IUserManager by inject()
    private val adminRepo: AdminRepo by inject()

    /**
     * Read through adminRepo on every access rather than cached in the fragment.
     */
    private val dataSource: RewardModerationDataSource
        get() = adminRepo.rewardModerationDataSource

    /**
     * Holds the most recently shown action or note sheet. processItems and submitAdminNote toggle
     * its loading flag and dismiss it, so opening a newer sheet redirects those effects to that
     * one.
     */
    private var adminBottomSheet: AdminBottomSheet? = null
    private val selectionTracker = SelectionTracker<AdminRewardRedemption>()
    /**
     * requireView() throws before the view exists, so every access must happen in or after
     * onViewCreated.
     */
    private val spinner: TextView
        get() = requireView().findViewById(R.id.spinner)

    /**
     * Long click on a row opens the note sheet for that redemption; returning true reports the
     * long click as handled.
     */
    private val rewardModerationAdapter =
        RewardModerationAdapter(this, userManager, adminRepo.hasPointsEnabled, selectionTracker) {
            analytics.logButtonClickEvent(RewardModerationFragment::class.java.simpleName, "reward moderation long click button")
            showAdminNoteBottomSheet(it)
            true
        }

    /**
     * The setter touches binding and the spinner, so it may only run once the view exists;
     * configureScreen sets it from onViewCreated. Each set resets the container state, relabels
     * the spinner from statusMap and passes the status to the data source as its query. getValue
     * throws for a status missing from statusMap.
     */
    private var selectedStatus: RewardRedemptionStatus = RewardRedemptionStatus.PENDING
        set(value) {
            field = value
            binding.dataStateContainer.setState(1)
            spinner.setText(statusMap.getValue(value).statusTitle)
            dataSource.queryStatus = value
        }

    /**
     * Throws for a status absent from statusMap. Every status assigned in this class is one of its
     * keys.
     */
    private val selectedStatusConfig: StatusConfig
        get() = statusMap[selectedStatus] ?: error("Status not found!!")

    /**
     * Stored as a property so onDestroyView can remove the same lambda instance that was added.
     * When a refresh settles with zero rows and the admin has not yet seen the note onboarding,
     * the onboarding is scheduled.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh is LoadState.NotLoading) {
            val hasNoResults = rewardModerationAdapter.itemCount == 0
            if (!userPrefs.hasSeenAdminNoteOnboarding && hasNoResults) {
                scheduleAdminNoteOnboarding()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureScreen()

        spinner.setOnClickListener {
            analytics.logButtonClickEvent(RewardModerationFragment::class.java.simpleName, "spinner button")
            showStatusOptions()
        }
        binding.swipeRefresh.apply {
            applyCompanyColor()
            // Pull to refresh only asks the data source to reload; the indicator is cleared by the
            // loading-state stream below.
            setOnRefreshListener { dataSource.refresh() }
        }
        binding.moderationRecycler.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = rewardModerationAdapter
        }
        binding.adminModerationView.selectButton.setOnClickListener {
            analytics.logButtonClickEvent(RewardModerationFragment::class.java.simpleName, "select button")
            selectionTracker.toggleMode()
        }

        // The adapter lives as long as the fragment, but this listener must not outlive the view,
        // hence the removal in onDestroyView.
        rewardModerationAdapter.addLoadStateListener(loadStateListener)

        // Attached on each view creation because the recycler is recreated with the view, while
        // the callback object is shared.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.moderationRecycler)

        autoDispose { binding.moderationRecycler.autoScrollToTopWhenNewItemsInserted(rewardModerationAdapter) }

        autoDispose {
            // Loading errors go to handleLoadingError, the refresh indicator is hidden once
            // loading stops, and every state is forwarded to the adapter.
            dataSource.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoadingStateError { handleLoadingError(it) }
                .doOnLoading { if (!it) binding.swipeRefresh.isRefreshing = false }
                .subscribe { rewardModerationAdapter.setLoadingState(it) }
        }

        autoDispose {
            // Each new PagingData resets the container state and is submitted against the fragment
            // lifecycle.
            dataSource.pager.observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    if (error is IllegalStateException) {
                        // An IllegalStateException is rethrown with a prefix naming this fragment,
                        // keeping the original as cause. Any other error is only logged.
                        val messageTitle =
                            "Error while observing data from paging source at ${RewardModerationFragment::class.java.simpleName}, error message: "
                        val errorMessage = error.message
                        throw IllegalStateException(messageTitle + errorMessage, error)
                    } else {
                        Timber.e(error)
                    }
                }
                .subscribe { pagingData ->
                    binding.dataStateContainer.setState(1)
                    rewardModerationAdapter.submitData(lifecycle, pagingData)
                }
        }

        autoDispose {
            // distinctUntilChanged limits these callbacks to real mode changes. Swiping is off in
            // selection mode so a swipe cannot open a single-item sheet while several rows are
            // being picked.
            selectionTracker.stateSubject
                .map { state -> state.isInSelectionMode }
                .distinctUntilChanged()
                .subscribe(
                    { isSelectionModeOn ->
                        setSelectButtonState(isSelectionModeOn)
                        swipeCallback.setSwipeEnabled(!isSelectionModeOn)
                        animateItemsCheckBoxVisibility()
                    })
        }

        autoDispose {
            // True only while selection mode is on and at least one item is picked. Turning
            // selection mode off therefore hides the bulk buttons even if items remain selected.
            selectionTracker.stateSubject
                .map { state -> state.isInSelectionMode && state.hasSelections }
                .distinctUntilChanged()
                .subscribe(
                    { hasSelections ->
                        if (hasSelections) {
                            // Titles come from selectedStatusConfig when selections first appear.
                            // Under PENDING the left red button reads deny and the right green one
                            // approve; under APPROVED they read cancel and complete.
                            showBulkActionButtons(
                                BulkButtonConfig(
                                    selectedStatusConfig.negativeConfig.actionTitle,
                                    R.color.system_red
                                ) {
                                    analytics.logButtonClickEvent(
                                        RewardModerationFragment::class.java.simpleName,
                                        "bulk action left button"
                                    )
                                    // selectedItems is read at click time, so picks made after the
                                    // buttons appeared are included.
                                    showActionBottomSheet(selectionTracker.selectedItems, false)
                                },
                                BulkButtonConfig(
                                    selectedStatusConfig.positiveConfig.actionTitle,
                                    R.color.system_green
                                ) {
                                    analytics.logButtonClickEvent(
                                        RewardModerationFragment::class.java.simpleName,
                                        "bulk action right button"
                                    )
                                    showActionBottomSheet(selectionTracker.selectedItems, true)
                                }
                            )
                        } else {
                            hideBulkActions()
                        }
                    }
                )
        }
    }

    override fun onDestroyView() {
        // Removed before super so the listener is gone before the base class tears down the view.
        rewardModerationAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun configureScreen() {
        // A completion screen starts on APPROVED and swaps the empty-state texts; otherwise it
        // starts on PENDING.
        val args = RewardModerationFragmentArgs.fromBundle(requireArguments())
        if (args.isCompletionScreen) {
            selectedStatus = RewardRedemptionStatus.APPROVED
            binding.emptyStateTitle.setText(R.string.admin_completion_empty_state_title)
            binding.emptyStateSubtitle.setText(R.string.admin_completion_empty_state_message)
        } else {
            selectedStatus = RewardRedemptionStatus.PENDING
        }
    }

    /**
     * Does nothing without a context. Options follow statusMap's insertion order. Picking one
     * leaves selection mode before the status changes, so picks from the old list do not carry
     * over.
     */
    private fun showStatusOptions() = context?.run {
        BottomActionSheet.Builder(this)
            .apply {
                statusMap.forEach { entry ->
                    addAction(entry.value.statusTitle) {
                        selectionTracker.setInSelectionMode(false)
                        selectedStatus = entry.key
                    }
                }
            }
            .show()
    }

    private fun showActionBottomSheet(items: List<AdminRewardRedemption>, isPositiveAction: Boolean) {
        val totalCount = items.size

        // Uses the status active when the sheet opens. Positive maps to positiveConfig and
        // negative to negativeConfig.
        val actionConfig = selectedStatusConfig.getActionConfig(isPositiveAction)

        context?.run {
            // totalCount is both the plural quantity and the format argument. With 3 items the
            // plural form for 3 is chosen and 3 is inserted into it.
            val quantityString =
                resources.getQuantityString(actionConfig.actionMessage, totalCount, totalCount)
            AdminBottomSheet(
                this,
                quantityString,
                getString(actionConfig.inputHint),
                actionConfig.actionTitle,
                ContextCompat.getColor(this, actionConfig.buttonColor),
                actionConfig.inputRequired,
                actionConfig.inputRequired
            ) {
                analytics.logButtonClickEvent(
                    RewardModerationFragment::class.java.simpleName,
                    "admin bottom sheet button"
                )
                // The text entered in the sheet is sent as the user note for every item in the
                // list.
                processItems(actionConfig.action, items, it)
            }
        }?.apply {
            // If context is null, run yields null and the sheet is neither shown nor stored.
            show()
            adminBottomSheet = this
        }
    }

    /**
     * Sends one repository call for the whole list, whether it holds one swiped item or a bulk
     * selection.
     */
    private fun processItems(
        action: ProcessRewardAction,
        items: List<AdminRewardRedemption>,
        userNote: String?
    ) {
        autoDispose {
            // The loading flag is set on subscribe and cleared in doFinally on both outcomes. On
            // failure the sheet stays open with the admin's text.
            adminRepo.processRedemptions(action, items, userNote)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { adminBottomSheet?.isLoading = true }
                .doFinally { adminBottomSheet?.isLoading = false }
                .subscribe(
                    {
                        adminBottomSheet?.dismiss()
                        // Processed items are hidden through the data source so they leave the
                        // current list.
                        dataSource.hideItems(items)
                        // Selection mode is left 600 ms after success, on the main thread.
                        safeDelayMainThread(600, TimeUnit.MILLISECONDS) { selectionTracker.setInSelectionMode(false) }
                    },
                    {
                        Timber.e(it, "Failed to process redemptions!")
                        // Errors are logged, then passed to the shared handler.
                        handleError(it)
                    }
                )
        }
    }

    /**
     * Opened by a long click on a row.
     */
    private fun showAdminNoteBottomSheet(item: AdminRewardRedemption) {
        context?.run {
            AdminBottomSheet(
                this,
                getString(R.string.add_a_note),
                getString(R.string.note_to_admins),
                R.string.send_note,
                ContextCompat.getColor(this, R.color.system_green),
                true,
                true
            ) { text ->
                analytics.logButtonClickEvent(
                    RewardModerationFragment::class.java.simpleName,
                    "admin bottom sheet button"
                )
                // A note is submitted only when nullIfEmpty yields a non-null text; otherwise the
                // sheet stays open.
                text?.nullIfEmpty()?.let { submitAdminNote(item, it) }
            }
        }?.apply {
            show()
            adminBottomSheet = this
        }
    }

    /**
     * Same loading and dismiss pattern as processItems, for a single redemption.
     */
    private fun submitAdminNote(item: AdminRewardRedemption, message: String) {
        autoDispose {
            adminRepo.createAdminNote(item, message)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { adminBottomSheet?.isLoading = true }
                .doFinally { adminBottomSheet?.isLoading = false }
                .subscribe(
                    {
                        adminBottomSheet?.dismiss()
                    },
                    {
                        Timber.e(it, "Failed to create admin note!")
                        handleError(it)
                    }
                )
        }
    }

    /**
     * Handles both swipe directions. The matching action is only requested through a sheet, not
     * performed on the swipe itself.
     */
    private val swipeCallback = object : SwipeActionCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onSwipingStateChanged(isSwiping: Boolean) {
            // Keeps pull to refresh from starting while a row is being dragged sideways.
            binding.swipeRefresh.isEnabled = !isSwiping
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val moderationViewHolder = viewHolder as RewardModerationViewHolder
            // A holder with no bound item is ignored and its row is not redrawn.
            val item = moderationViewHolder.boundItem ?: return

            // Left swipe runs the positive action, right swipe the negative one
            when (direction) {
                ItemTouchHelper.LEFT -> showActionBottomSheet(listOf(item), true)
                ItemTouchHelper.RIGHT -> showActionBottomSheet(listOf(item), false)
            }

            // Redraws the swiped row so it returns to place while the item waits for the sheet's
            // outcome.
            rewardModerationAdapter.notifyItemChanged(moderationViewHolder.adapterPosition)
        }
    }

    companion object {
        /**
         * Positive actions take an optional message to users. The negative ones, deny and cancel,
         * set inputRequired to true.
         */
        private val approveConfig = ActionConfig(
            actionTitle = R.string.approve,
            actionMessage = R.plurals.approve_rewards,
            inputHint = R.string.message_to_users_optional,
            buttonColor = R.color.system_green,
            inputRequired = false,
            action = ProcessRewardAction.approve
        )

        private val denyConfig = ActionConfig(
            actionTitle = R.string.deny,
            actionMessage = R.plurals.deny_rewards,
            inputHint = R.string.message_to_users_required,
            buttonColor = R.color.system_red,
            inputRequired = true,
            action = ProcessRewardAction.deny
        )

        private val completeConfig = ActionConfig(
            actionTitle = R.string.complete,
            actionMessage = R.plurals.complete_rewards,
            inputHint = R.string.message_to_users_optional,
            buttonColor = R.color.system_green,
            inputRequired = false,
            action = ProcessRewardAction.complete
        )

        private val cancelConfig = ActionConfig(
            actionTitle = R.string.cancel,
            actionMessage = R.plurals.cancel_rewards,
            inputHint = R.string.message_to_users_required,
            buttonColor = R.color.system_red,
            inputRequired = true,
            action = ProcessRewardAction.cancel
        )

        /**
         * Bundles everything one action needs: button text, plural prompt, input hint, button
         * color, whether input is required, and the repository action.
         */
        class ActionConfig(
            @StringRes val actionTitle: Int,
            @PluralsRes val actionMessage: Int,
            @StringRes val inputHint: Int,
            @ColorRes val buttonColor: Int,
            val inputRequired: Boolean,
            val action: ProcessRewardAction
        )

        /**
         * Pairs a status's spinner title with its positive action, shown as the right bulk button
         * and on left swipe, and its negative action, shown as the left button and on right swipe.
         */
        class StatusConfig(
            @StringRes val statusTitle: Int,
            val positiveConfig: ActionConfig,
            val negativeConfig: ActionConfig
        ) {
            fun getActionConfig(isPositiveAction: Boolean) =
                if (isPositiveAction) positiveConfig else negativeConfig
        }

        /**
         * Five statuses are covered. PAYMENT_FAILURE reuses approve and cancel, and PAID and
         * ORDER_FAILURE reuse complete and cancel like APPROVED, differing only in title.
         */
        private val statusMap: Map<RewardRedemptionStatus, StatusConfig> = mapOf(
            RewardRedemptionStatus.PENDING to StatusConfig(
                R.string.pending_approval,
                approveConfig,
                denyConfig
            ),
            RewardRedemptionStatus.APPROVED to StatusConfig(
                R.string.needs_fulfillment,
                completeConfig,
                cancelConfig
            ),
            RewardRedemptionStatus.PAYMENT_FAILURE to StatusConfig(
                R.string.failed_payment,
                approveConfig,
                cancelConfig
            ),
            RewardRedemptionStatus.PAID to StatusConfig(
                R.string.on_hold,
                completeConfig,
                cancelConfig
            ),
            RewardRedemptionStatus.ORDER_FAILURE to StatusConfig(
                R.string.order_failed,
                completeConfig,
                cancelConfig
            )
        )
    }
}
