/*
 * Runs an admin screen for moderating incentive claims. Screen state lives in a BehaviorSubject,
 * and one-off UI actions (dialogs, errors, back navigation, web links) go out through a
 * PublishSubject. Paged claim items come from a data source that the repo builds with
 * mapToItemData, and each item gets per-item actions that read and change the shared page state.
 * Approving or denying first opens a confirmation sheet, and its button callback starts the repo
 * call. When the call ends, the code resets loading, dialogs and selection, then refreshes the
 * list.
 */
package com.ixtadex.admin.incentive

import androidx.paging.Pager
import com.ixtadex.admin.R
import com.ixtadex.admin.bonus.DisplayPhotoBottomSheet
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.IncentivesModerationRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.bonus.ProofType
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.isImageUrl
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import timber.log.Timber

/**
 * Every handler runs on the main thread: repo results are observed on
 * AndroidSchedulers.mainThread() before they touch state or emit events.
 */
class IncentiveViewModel(
    private val repo: IncentivesModerationRepo,
    private val userManager: IUserManager,
    private val analytics: IAnalytics
) : RxViewModel() {

    /**
     * CLOSE_ALL_DIALOGS is not a real dialog. closeAllDialogs sends it as an OpenDialog route with
     * null state, which asks the UI to dismiss what is open.
     */
    companion object {
        const val APPROVE_DIALOG_ROUTE = "show_approve_dialog"
        const val ADMIN_NOTE_DIALOG_ROUTE = "show_admin_note_dialog"
        const val VIEW_DIALOG_ROUTE = "show_proof_dialog"
        const val CLOSE_ALL_DIALOGS = "close_all_dialogs"
    }

    /**
     * Approve and deny are wrapped in lambdas so they run with swipedItem left null, which makes
     * them act on the current selection instead of a single claim.
     */
    private val initialState = ModerationPageData(
        id = UUID.randomUUID().toString(),
        onSelectAction = ::handleSelect,
        onRefreshAction = ::handleRefresh,
        onBackPressAction = ::handleBackClick,
        onApproveAction = { handleApprove() },
        onDenyAction = { handleDeny() }
    )
    /**
     * The BehaviorSubject holds the latest page and replays it to new subscribers. Every change is
     * a pushUpdate whose lambda returns a copy of the given page.
     */
    private val pageSubject = BehaviorSubject.createDefault(initialState)
    /**
     * A PublishSubject does not replay, so an event emitted while no one is subscribed is lost.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()

    val events: Observable<UiEvent> = eventSubject
    fun observePageState(): Observable<ModerationPageData> = pageSubject
    /**
     * The value is typed nullable but is set from creation by createDefault, so null is not
     * expected here.
     */
    private val currentPageState: ModerationPageData?
        get() = pageSubject.value

    val pageData: Pager<*, ModerationItemData>
        get() = dataSource.pager

    val loadingState: Observable<LoadingState>
        get() = dataSource.loadingState

    /**
     * Toggles select mode and clears the selection both ways. Example: isInSelectMode false gives
     * willSelect true. Turning it off gives false and an empty selection, with approve actions
     * hidden.
     */
    private fun handleSelect() {
        pageSubject.pushUpdate { page ->
            val willSelect = currentPageState?.isInSelectMode == false
            logEvent("user clicked select claims for approval: $willSelect")
            page.copy(isInSelectMode = willSelect, approveActionsShown = false, selectedItems = emptySet())
        }
    }

    private fun handleRefresh() {
        logEvent("refreshing the incentive claims")
        dataSource.refresh()
    }

    private fun handleBackClick() {
        logEvent("user returned back to admin menu")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * A swiped claim takes priority over the selection. The approve sheet's input text is ignored.
     * doOnSubscribe turns on the loading indicator, and doFinally turns it off and refreshes after
     * success or failure alike. On error, dialogs close, an error shows and the selection is
     * cleared. subscribe({}, {}) supplies an error consumer, so a failure is not rethrown as
     * unhandled.
     */
    private fun handleApprove(swipedItem: IIncentiveClaim? = null) {
        val incentiveItems = currentPageState?.selectedItems ?: emptySet()
        val itemsToApprove = if (swipedItem != null) setOf(swipedItem) else incentiveItems
        logEvent(
            if (swipedItem == null) "user pressed approve claims button"
            else "user swiped item to approve a claim: ${swipedItem.id}"
        )
        showApproveDialog(true, itemsToApprove.size) {
            repo.applyClaims(itemsToApprove.toList())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Timber.e(it)
                    closeAllDialogs()
                    setDialogsLoadingState(showLoading = false)
                    showErrorDialog(message = "Failed to approve incentive claims!")
                    removeAllSelectedClaims()
                }.doOnSubscribe { setDialogsLoadingState(showLoading = true) }
                .doFinally {
                    setDialogsLoadingState(showLoading = false)
                    dataSource.refresh()
                }
                .doOnComplete {
                    closeAllDialogs()
                    removeAllSelectedClaims()
                }.subscribe({}, {})
                .disposeWith(disposables)
        }
    }

    /**
     * A deny call starts only with a non-blank message. Unlike approve, the refresh happens only
     * in doOnComplete, so a failed deny does not reload the list.
     */
    private fun handleDeny(swipedItem: IIncentiveClaim? = null) {
        val incentiveItems = currentPageState?.selectedItems ?: emptySet()
        val itemsToDeny = if (swipedItem != null) setOf(swipedItem) else incentiveItems
        logEvent(
            if (swipedItem == null) "user pressed deny claims button"
            else "user swiped item to remove a claim: ${swipedItem.id}"

        )
        showApproveDialog(false, itemsToDeny.size) { message ->
            if (!message.isNullOrBlank()) {
                repo.denyClaims(itemsToDeny.toList(), message)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Timber.e(it)
                        closeAllDialogs()
                        setDialogsLoadingState(showLoading = false)
                        showErrorDialog(message = "Failed to deny incentive claims!")
                        removeAllSelectedClaims()
                    }.doOnSubscribe { setDialogsLoadingState(showLoading = true) }
                    .doOnComplete {
                        setDialogsLoadingState(showLoading = false)
                        closeAllDialogs()
                        removeAllSelectedClaims()
                        dataSource.refresh()
                    }.subscribe({}, {})
                    .disposeWith(disposables)
            } else {
                showErrorDialog(message = "Message cannot be blank or null")
            }
        }
    }

    /**
     * Returns the page to normal mode: select mode off, approve actions hidden, nothing selected.
     */
    private fun removeAllSelectedClaims() {
        pageSubject.pushUpdate { page ->
            page.copy(
                isInSelectMode = false,
                approveActionsShown = false,
                selectedItems = emptySet()
            )
        }
    }

    private fun setDialogsLoadingState(showLoading: Boolean) {
        pageSubject.pushUpdate { page ->
            page.copy(showDialogLoading = showLoading)
        }
    }

    /**
     * The claimant is looked up only when claimantId is non-null, otherwise it is null.
     * isItemSelected and showSelectState are streams mapped from the page state, so check marks
     * follow later selection changes. contains compares claims by equality.
     */
    private fun mapToItemData(item: IIncentiveClaim): ModerationItemData {
        val user = item.claimantId?.let { userManager.getUserById(it) }
        return ModerationItemData(
            id = item.id,
            item = item,
            claimant = user,
            isItemSelected = observePageState().map { it.selectedItems.contains(item) },
            showSelectState = observePageState().map { it.isInSelectMode },
            proofAction = { showProofToUser(item.proofAttached) },
            swipeLeftAction = { handleApprove(item) },
            swipeRightAction = { handleDeny(item) },
            longClickAction = null,
            checkAction = { handleItemCheck(it, item) }
        )
    }

    /**
     * The list is built from the repo using mapToItemData. pageData and loadingState both read
     * from this source.
     */
    private val dataSource: ISimpleDataSource<ModerationItemData> = repo.getClaimsDataSource(::mapToItemData)

    /**
     * Only the first proof of each type is used, and an image counts only when its string passes
     * isImageUrl. Example: [URL_LINK "a", TEXT_COMMENT "b"] gives two options, so the dialog
     * opens. [URL_LINK "a"] alone opens the link instead. No usable proof means nothing happens
     * and nothing is logged.
     */
    private fun showProofToUser(proof: List<Pair<ProofType?, String?>>) {
        val url = proof.firstOrNull { it.first == ProofType.URL_LINK }?.second
        val message = proof.firstOrNull { it.first == ProofType.TEXT_COMMENT }?.second
        val images = proof.firstOrNull {
            it.first == ProofType.IMAGE_PROOF &&
                it.second?.isImageUrl() == true
        }?.second

        val proofOptions = listOfNotNull(url, message, images)
        if (proofOptions.isEmpty()) return

        logEvent("incentive claim proof shown to user")
        // A lone link is opened directly instead of showing the proof dialog
        if (proofOptions.size == 1 && url?.isNotBlank() == true) {
            openWebPage(link = url)
        } else {
            showProofDialog(images, message, url)
        }
    }

    /**
     * The selection is a set, so checking a claim twice keeps one copy. Example: in select mode
     * with one claim selected, unchecking it leaves an empty set, and approveActionsShown becomes
     * false.
     */
    private fun handleItemCheck(
        selected: Boolean,
        item: IIncentiveClaim
    ) {
        pageSubject.pushUpdate { page ->
            val selectedItems = page.selectedItems
            val newItems = if (selected) {
                selectedItems + item
            } else {
                selectedItems - item
            }
            page.copy(
                approveActionsShown = newItems.isNotEmpty() && page.isInSelectMode,
                selectedItems = newItems
            )
        }
    }

    /**
     * Opens the note sheet. Pressing send closes all dialogs and logs the action, and the note
     * text is not passed anywhere.
     */
    private fun handleAdminNote(item: IIncentiveClaim) {
        showAdminNoteDialog {
            closeAllDialogs()
            logEvent("user sent admin note on the incentive")
        }
    }

    /**
     * Each label is set only when its proof value is non-null, so absent proof kinds come with no
     * label.
     */
    private fun showProofDialog(proofImage: String?, proofMessage: String?, proofUrl: String?) {
        val dialog = UiEvent.OpenDialog(
            route = VIEW_DIALOG_ROUTE,
            state = DisplayPhotoBottomSheet.DialogStateData(
                title = UiString.StringResource(R.string.proof_of_completion),
                subtitle = UiString.StringResource(R.string.only_visible_to_admins),
                textProofLabel = proofMessage?.let { UiString.StringResource(R.string.text_proof) },
                textProof = proofMessage,
                urlProofLabel = proofUrl?.let { UiString.StringResource(R.string.link) },
                urlProof = proofUrl,
                imageProofLabel = proofImage?.let { UiString.StringResource(R.string.file_upload) },
                imageProof = proofImage
            )
        )
        eventSubject.onNext(dialog)
    }

    /**
     * One sheet serves both actions. Deny shows the keyboard and marks input as required, while
     * approve marks it as optional. The title is a plural resource picked by amount, e.g. 3
     * selected claims gives the plural form for 3.
     */
    private fun showApproveDialog(
        showAsApprove: Boolean,
        amount: Int,
        onClick: (String) -> Unit,
    ) {
        val dialog = UiEvent.OpenDialog(
            route = APPROVE_DIALOG_ROUTE,
            state = ApproveItemState(
                titleText = UiString.PluralsResource(
                    resId = if (showAsApprove) R.plurals.approve_incentives else R.plurals.deny_incentives,
                    pluralArg = amount
                ),
                hintText = UiString.StringResource(
                    resId = if (showAsApprove) R.string.message_to_users_optional else R.string.message_to_users_required
                ),
                buttonTextId = if (showAsApprove) R.string.approve else R.string.deny,
                buttonColor = if (showAsApprove) R.color.system_green else R.color.system_red,
                showKeyboard = !showAsApprove,
                inputRequired = !showAsApprove,
                onButtonClick = {
                    logEvent("${if (showAsApprove) "approve" else "deny"} bottom sheet button")
                    onClick(it)
                }
            )
        )
        eventSubject.onNext(dialog)
    }

    /**
     * The admin note sheet always requires input and opens the keyboard.
     */
    private fun showAdminNoteDialog(onClick: (String) -> Unit) {
        val dialog = UiEvent.OpenDialog(
            route = ADMIN_NOTE_DIALOG_ROUTE,
            state = AdminNoteItemState(
                titleText = UiString.StringResource(R.string.add_a_note),
                hintText = UiString.StringResource(R.string.note_to_admins),
                buttonTextId = R.string.send_note,
                buttonColor = R.color.system_green,
                showKeyboard = true,
                inputRequired = true,
                onButtonClick = {
                    logEvent("admin note bottom sheet button")
                    onClick(it)
                }
            )
        )
        eventSubject.onNext(dialog)
    }

    /**
     * Dismissal is sent through the same OpenDialog event type, identified only by the
     * CLOSE_ALL_DIALOGS route.
     */
    private fun closeAllDialogs() {
        val event = UiEvent.OpenDialog(
            route = CLOSE_ALL_DIALOGS,
            state = null
        )
        eventSubject.onNext(event)
    }

    /**
     * The message is raw text wrapped in DynamicString, not a string resource.
     */
    private fun showErrorDialog(message: String) {
        eventSubject.onNext(UiEvent.ShowError(UiString.DynamicString(message)))
    }

    private fun openWebPage(link: String) {
        eventSubject.onNext(UiEvent.RedirectToWeb(link))
    }

    /**
     * Every analytics entry, including refreshes and proof views, is logged as a button click with
     * this fixed screen name and the sentence as the button name.
     */
    private fun logEvent(event: String) {
        analytics.logButtonClickEvent(screenName = "IncentiveViewModel", buttonName = event)
    }
}
