/*
 * Drives the recognition details screen. A post id is stored in the repository, and subscribing to
 * pageData loads that post and maps it into a RecognitionDetailState held in a BehaviorSubject.
 * Errors, successes, dialogs and navigation that go beyond rendering state are sent as UiEvents on
 * the events stream, and each one is also logged through analytics. User actions wired into the
 * state call back into private handlers here. These handlers read the current state or the
 * repository's high-five map, and their subscriptions are added to the inherited disposables.
 */
package com.ixtadex.feed.details

import android.content.ClipboardManager
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.common.UserListDialog
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.feed.R
import com.ixtadex.feed.dialogs.ReportDialog
import com.ixtadex.feed.models.RecognitionDetailState
import com.ixtadex.feed.models.asRecognitionState
import com.ixtadex.feed.models.mapCommentsToUiState
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

internal class DetailsViewModel(
    private val repo: FeedRepo,
    private val analytics: IAnalytics,
    private val authManager: AuthManager,
    private val userManager: IUserManager,
    private val textFormatter: RichTextFormatter,
    private val clipboardManager: ClipboardManager,
    private val company: Company
): RxViewModel() {
    /**
     * PublishSubject does not replay, so events sent before the screen subscribes are lost. The
     * view should subscribe to events before pageData, because subscribing to pageData can emit an
     * error event synchronously.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    private val defaultState = RecognitionDetailState()
    /**
     * Starts with an empty default state, so pageData subscribers get a value immediately and
     * getCurrentState has something to copy before the post loads.
     */
    private val pageSubject = BehaviorSubject.createDefault(defaultState)

    /**
     * Every subscription runs initializePage again, so each subscriber starts a new fetch and
     * balance refresh. setRecognitionPostId must be called before the first subscription.
     */
    val pageData: Observable<RecognitionDetailState> = pageSubject.doOnSubscribe { initializePage() }

    /**
     * Prefers viewerId, then kazooId, then an empty string. The result is used both to build the
     * recognition state and to check and record the viewer's high five.
     */
    private fun getViewerId(): String = authManager.viewerId ?: authManager.kazooId ?: ""

    private fun getCurrentState() = pageSubject.value

    /**
     * The id is kept in the repository rather than in this class, and initializePage reads it back
     * from repo.selectedRecognition.
     */
    fun setRecognitionPostId(postId: String) {
        repo.selectedRecognition.set(postId)
    }

    /**
     * With no stored id, it reports an error and pops the screen without any network call.
     * Otherwise it fetches the post and, independently, refreshes the viewer balance, whose
     * failure is only logged.
     */
    private fun initializePage() {
        val id = repo.selectedRecognition.get()
        if (id.isNullOrBlank()) {
            showErrorDialog("Recognition not found")
            navigateUp()
        } else {
            repo.fetchPostById(id)
                .subscribe(::mapToUiState) {
                    Timber.e(it)
                    showErrorDialog("Error fetching recognition details")
                    navigateUp()
                }
                .disposeWith(disposables)

            authManager.refreshViewerBalance().subscribe({}, Timber::e).disposeWith(disposables)
        }
    }

    /**
     * Only IRecognition items are shown, and any other feed item type is treated like a missing
     * post. The post may have no high-five entry; in that case the state gets an empty observable
     * and no seeding happens.
     */
    private fun mapToUiState(item: IFeedItem) {
        val highFivesObservable = repo.highFivesMap[item.id]

        when (item) {
            is IRecognition -> {
                val viewerId = getViewerId()

                val recognition = item.asRecognitionState(
                    viewerId,
                    userManager,
                    textFormatter,
                    highFivesObservable = highFivesObservable ?: Observable.empty(),
                    pointsFlagObservable = repo.pointsFlagObservable,
                    includePinnedInfo = false,
                    includeOptionActions = false,
                    includeFullDescription = true,
                    senderAction = { goToUserProfile(item.senderId) },
                    recipientsAction = this::showRecipientsDialog,
                    highFiveAction = { onHighFive(item.id) },
                    commentAction = ::showKeyboard,
                    viewHighFivesAction = this::showHighFiveDialog
                )

                // Seeds the shared high-five entry from the fetched item, so onHighFive and
                // showHighFiveDialog see the server list. A null list becomes an empty set.
                if (highFivesObservable != null) {
                    highFivesObservable.pushUpdate { item.highFives?.toSet() ?: setOf() }
                }

                // Copies the current state, so fields not set here keep their values. The actions
                // capture item, so copy and report act on this post.
                pageSubject.pushUpdate { currentState ->
                    currentState.copy(
                        id = item.id,
                        recognition = recognition,
                        comments = item.comments.mapCommentsToUiState(userManager),
                        backAction = this@DetailsViewModel::navigateUp,
                        copyAction = { onCopy(item.id) },
                        reportAction = { showReportDialog(item) }
                    )
                }
            }
            else -> {
                showErrorDialog("Recognition not found")
                navigateUp()
            }
        }
    }

    /**
     * Builds a web link from the company subdomain, using a different host when isRelease is
     * false. It puts the link on the clipboard as plain text and reports success. Without company
     * details, it only shows an error.
     */
    private fun onCopy(id: String) {
        val subdomain = company.companyDetails?.subdomain
        if (subdomain == null) {
            showErrorDialog("Cannot find company subdomain")
        } else {
            val nonProdLink = "$subdomain.prod.non-prod.workplace.example"
            val prodLink = "$subdomain.workplace.example"
            val link = "https://${if (isRelease) prodLink else nonProdLink}/recognitions/$id"
            val clip = android.content.ClipData.newPlainText(CLIP_TAG, link)
            clipboardManager.setPrimaryClip(clip)
            showSuccessDialog("Recognition copied".asUiString())
        }
    }

    private fun onReportSubmission(postId: String, comment: String?) {
        repo.reportPost(postId, comment)
            .subscribe({
                showSuccessDialog(UiString.StringResource(R.string.post_reported))
            }) {
                Timber.e(it)
                showErrorDialog("Error when reporting a recognition")
            }
            .disposeWith(disposables)
    }

    /**
     * Exits silently when the post has no high-five entry or the viewer's id is already in it, so
     * a second tap does not post again. The local set is extended only after the server call
     * succeeds.
     */
    private fun onHighFive(postId: String) {
        val highFivesObservable = repo.highFivesMap[postId] ?: return
        val successFlag = highFivesObservable.value

        if (successFlag?.contains(getViewerId()) == true) {
            return
        }

        // Checked before the network call, so a viewer without enough points gets an error and no
        // request is sent.
        val viewerHasEnoughPoints = repo.currentPointsFlag.get()
        if (!viewerHasEnoughPoints) {
            showErrorDialog("Not enough points")
            return
        }

        repo.postHighFive(postId)
            .subscribe( {
                highFivesObservable.pushUpdate { it + getViewerId() }
            }) {
                Timber.e(it)
                showErrorDialog("Could not high five a post")
            }
            .disposeWith(disposables)
    }

    private fun showErrorDialog(message: String) {
        val event = UiEvent.ShowError(message.asUiString())
        logEvent("Error shown to user on Recognition Details: $message")
        eventSubject.onNext(event)
    }

    private fun showSuccessDialog(message: UiString) {
        val event = UiEvent.ShowSuccess(message)
        logEvent("Success dialog shown to user on Recognition Details")
        eventSubject.onNext(event)
    }

    private fun showKeyboard() {
        // do nothing in details page
    }

    /**
     * Opens the list only when there are more than three recipients. For example, 3 recipients do
     * nothing, while 4 open the dialog listing all four.
     */
    private fun showRecipientsDialog() {
        val recognition = getCurrentState()?.recognition ?: return
        if (recognition.recipients.size <= 3) return

        val dialogState =
            UserListDialog.State(
                id = recognition.id,
                usersToShow = recognition.recipients,
                titleText = UiString.StringResource(R.string.recognition_recipients)
            )

        logEvent("Recipients dialog shown on Recognition Details page")
        eventSubject.onNext(UiEvent.OpenDialog(RECIPIENTS_DIALOG_ROUTE, dialogState))
    }

    /**
     * Resolves each high-fiver id through userManager and drops ids it cannot resolve, so 5 ids
     * with 2 unknown give a dialog of 3 users. Nothing opens if there is no state, no entry or no
     * current value.
     */
    private fun showHighFiveDialog() {
        val postId = getCurrentState()?.recognition?.id ?: return
        val highFivesObservable = repo.highFivesMap[postId]
        val highFivers = highFivesObservable?.value ?: return

        val users = mutableListOf<IUser>()
        highFivers.forEach { id ->
            userManager.getUserById(id)?.let { users.add(it) }
        }

        val dialogState =
            UserListDialog.State(
                id = postId,
                usersToShow = users,
                titleText = UiString.StringResource(R.string.high_fives)
            )

        logEvent("High five dialog shown on Recognition Details page")
        eventSubject.onNext(UiEvent.OpenDialog(HIGH_FIVE_DIALOG_ROUTE, dialogState))
    }

    private fun showReportDialog(item: IFeedItem) {
        logEvent("User opens report dialog from recognition details page")

        // The dialog's primary action receives the optional comment and passes it, with the post
        // id, to onReportSubmission.
        val state =
            ReportDialog.State().copy(
                id = item.id,
                primaryAction = { onReportSubmission(item.id, it) }
            )
        eventSubject.onNext(UiEvent.OpenDialog(REPORT_DIALOG_ROUTE, state))
    }

    /**
     * Null or blank sender ids are ignored, so no navigation event is sent.
     */
    private fun goToUserProfile(userId: String?) {
        if (userId.isNullOrBlank()) return

        logEvent("Navigation from Recognition Details to user page")
        eventSubject.onNext(UiEvent.Navigate(PEOPLE_ROUTE, userId))
    }

    /**
     * Used both for the back action and after load errors, so the logged message reads as a back
     * press in both cases.
     */
    private fun navigateUp() {
        logEvent("Back pressed on Recognition Details page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * Every dialog, error and navigation goes through here, so all of them are recorded as button
     * clicks tagged with this class name.
     */
    private fun logEvent(message: String) {
        analytics.logButtonClickEvent("DetailsViewModel", message)
    }

    /**
     * The public route keys identify which dialog or destination an OpenDialog or Navigate event
     * carries. CLIP_TAG is only the clipboard label.
     */
    companion object {
        private const val CLIP_TAG = "recognition_clip_tag"
        const val RECIPIENTS_DIALOG_ROUTE = "open_recipients_dialog"
        const val REPORT_DIALOG_ROUTE = "open_report_dialog"
        const val HIGH_FIVE_DIALOG_ROUTE = "open_high_five_dialog"
        const val PEOPLE_ROUTE = "navigate_to_people"
    }
}
