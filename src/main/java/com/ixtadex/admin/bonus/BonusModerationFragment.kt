/*
 * Shows a paged list of bonus redemptions for admins to approve or deny, either one at a time by
 * swiping or in bulk through a selection mode, and lets them view proof and attach notes to an
 * item. Pages come from the data source's pager into the adapter, while its loading states go to
 * the adapter separately. The selection tracker's state stream drives the select button, swipe
 * availability and the bulk buttons. Every action opens an AdminBottomSheet stored in one shared
 * field, whose loading flag and dismissal are then driven by the repository call that the sheet's
 * button starts.
 */
package com.ixtadex.admin.bonus

import android.os.Bundle
import android.view.View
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
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.common.SwipeActionCallback
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.autoScrollToTopWhenNewItemsInserted
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.mobile.data.datasource.BonusModerationDataSource
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.model.admin.ProcessBonusAction
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.isImageUrl
import com.ixtadex.mobile.domain.util.nullIfEmpty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Hands the base fragment its title and empty-state strings.
 */
class BonusModerationFragment : BaseModerationFragment(
    R.string.bonus_moderation,
    R.string.admin_bonuses_empty_state_title,
    R.string.admin_bonuses_empty_state_message
) {

    private val userManager: IUserManager by inject()
    private val adminRepo: AdminRepo by inject()

    /**
     * Read from adminRepo on each access rather than cached, so every use goes to whatever source
     * the repo currently holds.
     */
    private val dataSource: BonusModerationDataSource
        get() = adminRepo.bonusModerationDataSource

    /**
     * A left swipe approves and a right swipe denies a single item; pull-to-refresh is turned off
     * while a swipe is in progress so the two gestures don't both fire.
     */
    private val swipeCallback: SwipeActionCallback =
        object : SwipeActionCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onSwipingStateChanged(isSwiping: Boolean) {
                binding.swipeRefresh.isEnabled = !isSwiping
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Assumes every holder in the recycler is an AdminBonusViewHolder; any other
                // holder type would throw ClassCastException here.
                viewHolder as AdminBonusViewHolder
                // A holder with nothing bound returns early, so no sheet opens and the row is not
                // rebound.
                val boundItem = viewHolder.boundItem ?: return

                when (direction) {
                    // Any direction other than LEFT or RIGHT opens no sheet but still reaches the
                    // rebind below.
                    ItemTouchHelper.LEFT ->
                        showActionBottomSheet(
                            items = listOf(boundItem),
                            isApprove = true
                        )

                    ItemTouchHelper.RIGHT ->
                        showActionBottomSheet(
                            items = listOf(boundItem),
                            isApprove = false
                        )
                }

                // Rebind the swiped item
                adminBonusAdapter.notifyItemChanged(viewHolder.adapterPosition)
            }
        }

    /**
     * Shared by the adapter, which reads and marks selections, and by the subscriptions in
     * initRecycler; its selectedItems feed the bulk buttons.
     */
    private val selectionTracker = SelectionTracker<AdminBonusRedemption>()

    /**
     * Built when the fragment is constructed, so hasPointsEnabled is read only once then. The
     * long-click handler returns true to consume the event.
     */
    private val adminBonusAdapter = AdminBonusAdapter(
        imageLoader = this,
        userManager = userManager,
        tracker = selectionTracker,
        pointsEnabled = adminRepo.hasPointsEnabled,
        onViewProof = ::onViewProof,
        onLongClick = {
            analytics.logButtonClickEvent(
                screenName = "BonusModerationFragment",
                buttonName = "admin bonus long click",
            )
            showAdminNoteBottomSheet(bonusClaim = it)
            true
        },
    )

    /**
     * Holds only the most recent sheet; both the action sheet and the note sheet overwrite it. The
     * loading and dismiss callbacks therefore act on whichever sheet is current when they fire.
     */
    private var adminBottomSheet: AdminBottomSheet? = null

    /**
     * Runs on every load-state change; onboarding is scheduled only once a refresh has finished,
     * the list is empty and the admin-note onboarding hasn't been seen.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.NotLoading) {
            val isListEmpty = adminBonusAdapter.itemCount == 0
            if (userPrefs.hasSeenAdminNoteOnboarding.not() && isListEmpty) {
                scheduleAdminNoteOnboarding()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggling selection mode here causes the UI changes made by the stateSubject
        // subscriptions in initRecycler.
        binding.adminModerationView.selectButton.setOnClickListener {
            analytics.logButtonClickEvent(
                screenName = "BonusModerationFragment",
                buttonName = "select button"
            )
            selectionTracker.toggleMode()
        }

        // Setup SwipeRefresh
        binding.swipeRefresh.apply {
            applyCompanyColor()
            // The spinner started here is cleared by the pager stream's doOnNext when new data
            // arrives.
            setOnRefreshListener { dataSource.refresh() }
        }

        // Observe the state of the adapter
        adminBonusAdapter.addLoadStateListener(loadStateListener)

        // Init RecyclerView & observe its data
        initRecycler()
    }

    /**
     * The adapter is a fragment field and outlives the view, so the listener is removed before the
     * view is destroyed to stop it running without a view.
     */
    override fun onDestroyView() {
        adminBonusAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun initRecycler() = with(binding.moderationRecycler) {
        // Add ItemDecoration for the dividers between items
        addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        adapter = adminBonusAdapter
        // Attaching the helper makes swipeCallback receive swipes, and lets it be switched off
        // later in selection mode.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.moderationRecycler)

        autoDispose {
            binding.moderationRecycler.autoScrollToTopWhenNewItemsInserted(adminBonusAdapter)
        }

        // Observe user's action to the selection tracker, and update the UI
        // about the "select" button according to the current selection tracker state
        autoDispose {
            // distinctUntilChanged makes this fire only when selection mode flips, not on every
            // item selected; swiping is disabled while selecting.
            selectionTracker.stateSubject
                .map { it.isInSelectionMode }
                .distinctUntilChanged()
                .subscribe { isInSelectionMode ->
                    setSelectButtonState(isInSelectionMode)
                    swipeCallback.setSwipeEnabled(isInSelectionMode.not())
                    animateItemsCheckBoxVisibility()
                }
        }

        // Show/hide bulk action buttons if user has selected at least one item
        autoDispose {
            // The bulk buttons show only in selection mode with at least one item checked. Their
            // click handlers read selectedItems when clicked, not when the buttons are shown.
            selectionTracker.stateSubject
                .map { it.isInSelectionMode && it.hasSelections }
                .distinctUntilChanged()
                .subscribe { isVisible ->
                    when {
                        isVisible -> {
                            showBulkActionButtons(
                                BulkButtonConfig(
                                    textId = R.string.deny,
                                    colorId = R.color.system_red,
                                    onClick = { showActionBottomSheet(selectionTracker.selectedItems, isApprove = false) }
                                ),
                                BulkButtonConfig(
                                    textId = R.string.approve,
                                    colorId = R.color.system_green,
                                    onClick = { showActionBottomSheet(selectionTracker.selectedItems, isApprove = true) }
                                )
                            )
                        }

                        else -> hideBulkActions()
                    }
                }
        }

        // Adapter data loading state
        autoDispose {
            // Loading-state errors go to handleLoadingError; every emitted state, error or not, is
            // forwarded to the adapter for its footer or header display.
            dataSource.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoadingStateError { loadState -> handleLoadingError(state = loadState) }
                .subscribe { loadingStates -> adminBonusAdapter.setLoadingState(loadingStates) }
        }

        // Paging data observing
        autoDispose {
            // Each PagingData emission replaces the adapter's data; the adapter handles the
            // diffing.
            dataSource.pager
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                // Hide the refreshing loading
                .doOnNext { binding.swipeRefresh.isRefreshing = false }
                .doOnError { throwable ->
                    if (throwable is IllegalStateException) {
                        // An IllegalStateException is rethrown wrapped with a message naming this
                        // screen. Other errors are only logged here. Because subscribe has no
                        // error consumer, RxJava still hands any error to its global error
                        // handler.
                        throw IllegalStateException(
                            "Error while observing data from paging source at BonusModerationFragment, " +
                                "error message: ${throwable.message}",
                            throwable
                        )
                    } else {
                        Timber.e(throwable)
                    }
                }
                .subscribe {
                    // submitData is given the fragment's lifecycle, which scopes the paging
                    // collection.
                    binding.dataStateContainer.setState(1)
                    adminBonusAdapter.submitData(
                        lifecycle,
                        it
                    )
                }
        }
    }

    /**
     * The item count picks the plural form and is also the format argument, e.g. 3 items with deny
     * gives the deny_bonuses "other" form filled with 3. Denying requires a message and opens the
     * keyboard, while approving leaves the message optional.
     */
    private fun showActionBottomSheet(
        items: List<AdminBonusRedemption>,
        isApprove: Boolean
    ) {
        val count = items.size
        context?.let { ctx ->
            adminBottomSheet = AdminBottomSheet(
                context = ctx,
                title = ctx.resources.getQuantityString(
                    if (isApprove) R.plurals.approve_bonuses
                    else R.plurals.deny_bonuses,
                    count,
                    count
                ),
                inputHint = ctx.getString(
                    if (isApprove) R.string.message_to_users_optional
                    else R.string.message_to_users_required
                ),
                buttonTextId = if (isApprove) R.string.approve else R.string.deny,
                buttonColor = ContextCompat.getColor(
                    ctx,
                    if (isApprove) R.color.system_green else R.color.system_red
                ),
                showKeyboard = !isApprove,
                inputRequired = !isApprove,
                onButtonClick = {
                    analytics.logButtonClickEvent(
                        screenName = "BonusModerationFragment",
                        buttonName = "admin action bottom sheet button",
                    )

                    processItems(
                        action =
                        if (isApprove) {
                            // The sheet's input text, possibly null when optional, is passed
                            // through as the message to users.
                            ProcessBonusAction.approve
                        } else {
                            ProcessBonusAction.deny
                        },
                        items = items,
                        message = it
                    )
                }
            ).apply {
                show()
            }
        }
    }

    /**
     * The sheet shows loading on subscribe and stops in doFinally on both success and failure. On
     * success it is dismissed, the items are hidden locally without a reload, and selection mode
     * ends after 600 ms. On failure the sheet stays open for a retry.
     */
    private fun processItems(
        action: ProcessBonusAction,
        items: List<AdminBonusRedemption>,
        message: String?
    ) {
        autoDispose {
            adminRepo
                .processBonusesClaims(
                    action = action,
                    items = items,
                    message = message
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { adminBottomSheet?.isLoading = true }
                .doFinally { adminBottomSheet?.isLoading = false }
                .subscribe(
                    {
                        // Dismisses whatever sheet the shared field holds at completion time.
                        adminBottomSheet?.dismiss()
                        // Hide the processed items from the adapter without reloading the data
                        dataSource.hideItems(items)

                        // Leave selection mode after a short delay
                        safeDelayMainThread(600, TimeUnit.MILLISECONDS) {
                            selectionTracker.setInSelectionMode(false)
                        }
                    },
                    {
                        // The error is logged and passed to handleError; the items stay in the
                        // list.
                        Timber.e(it, "Failed to process redemptions!")
                        handleError(it)
                    },
                )
        }
    }

    /**
     * Items without a proof URL do nothing. Image URLs open in an in-app photo sheet with an
     * admin-only subtitle, and any other URL opens externally through the activity.
     */
    private fun onViewProof(item: AdminBonusRedemption) {
        val proofUrl = item.proofUrl ?: return
        if (proofUrl.isImageUrl()) {
            DisplayPhotoBottomSheet
                .newInstance(
                    DisplayPhotoBottomSheet.DialogStateData(
                        title = UiString.StringResource(R.string.proof_of_completion),
                        subtitle = UiString.StringResource(R.string.only_visible_to_admins),
                        imageProof = proofUrl
                    )
                )
                .show(childFragmentManager, "Photo_proof_fragment")
        } else {
            activity?.openWebUrl(proofUrl)
        }
    }

    /**
     * The note input is required. A null or empty note submits nothing and leaves the sheet open.
     */
    private fun showAdminNoteBottomSheet(bonusClaim: AdminBonusRedemption) {
        context?.let { ctx ->
            adminBottomSheet = AdminBottomSheet(
                context = ctx,
                title = getString(R.string.add_a_note),
                inputHint = getString(R.string.note_to_admins),
                buttonTextId = R.string.send_note,
                buttonColor = ContextCompat.getColor(ctx, R.color.system_green),
                showKeyboard = true,
                inputRequired = true,
                onButtonClick = {
                    analytics.logButtonClickEvent(
                        screenName = "BonusModerationFragment",
                        buttonName = "admin note bottom sheet button",
                    )

                    it?.nullIfEmpty()?.let { note ->
                        submitAdminNote(bonusClaim, note)
                    }
                },
            ).apply {
                show()
            }
        }
    }

    /**
     * The sheet is dismissed only on completion. An error stops the loading state but keeps the
     * sheet and its typed note.
     */
    private fun submitAdminNote(
        bonusClaim: AdminBonusRedemption,
        message: String,
    ) {
        autoDispose {
            adminRepo
                .createAdminNote(item = bonusClaim, message = message)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { adminBottomSheet?.isLoading = true }
                .doFinally { adminBottomSheet?.isLoading = false }
                .doOnComplete { adminBottomSheet?.dismiss() }
                .subscribe(
                    {},
                    {
                        // The failure is logged and then shown through handleError, just as in
                        // processItems.
                        Timber.e(it, "Failed to create admin note!")
                        handleError(it)
                    },
                )
        }
    }
}
