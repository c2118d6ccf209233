/*
 * Drives a main feed screen that switches between a paged feed and a paged people search. Screen
 * state is held in BehaviorSubjects: pageSubject for the page and commentsSubject for the comments
 * dialog. One-shot navigation, dialog and error events go out through eventSubject. Each feed item
 * is mapped to a UI state whose callbacks point back into this view model. High-five and
 * comment-count subjects are registered in repo maps, so click handlers and the comments dialog
 * can push live updates to cards already on screen. Subscribing to pageData fills the page state
 * with callbacks and starts watching filters, which in turn refreshes the feed.
 */
package com.ixtadex.feed.main

import android.content.ClipData
import android.content.ClipboardManager

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.common.UserListDialog
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.feed.R
import com.ixtadex.feed.dialogs.CommentsDialog
import com.ixtadex.feed.dialogs.ReportDialog
import com.ixtadex.feed.models.CommentItemState
import com.ixtadex.feed.models.FeedItemState
import com.ixtadex.feed.models.MainFeedState
import com.ixtadex.feed.models.PageMode
import com.ixtadex.feed.models.asClaimState
import com.ixtadex.feed.models.asRecognitionState
import com.ixtadex.feed.models.mapCommentsToUiState
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IClaimsRedemption
import com.ixtadex.mobile.domain.model.post.FeedFilterSelections
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date
import java.util.UUID

import timber.log.Timber

/**
 * Subscriptions joined with disposeWith go into the inherited disposables collection and are
 * disposed along with it.
 */
internal class MainFeedViewModel(
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    private val analytics: IAnalytics,
    private val company: Company,
    private val clipboardManager: ClipboardManager,
    private val textFormatter: RichTextFormatter,
    private val repo: FeedRepo,
    private val filterRepo: FilterRepo
) : RxViewModel() {

    private val defaultState = MainFeedState()
    /**
     * Because createDefault seeds a value, getCurrentState has a state to read even before
     * initializePage has run.
     */
    private val pageSubject = BehaviorSubject.createDefault(defaultState)
    /**
     * initializePage runs on every subscription to pageData, not only the first. Each new
     * subscriber pushes a fresh page id and replaces the filter subscription.
     */
    val pageData = pageSubject
        .doOnSubscribe { initializePage() }

    /**
     * Holds the current filter subscription so that initializePage can dispose it before creating
     * a new one; otherwise, each later subscriber to pageData would add another feed refresh per
     * filter change.
     */
    private var filterDisposable: Disposable? = null

    private val defaultComments = CommentsDialog.State()
    /**
     * Only one comments dialog state exists at a time; initializeCommentsDialog overwrites its id,
     * list and action for each item opened.
     */
    private val commentsSubject = BehaviorSubject.createDefault(defaultComments)
    val commentsState: Observable<CommentsDialog.State> = commentsSubject

    private val searchDataSource: ISearchDataSource<IUser> = repo.createPeopleDataSource()
    val searchDataObservable: Observable<PagingData<IUser>> = searchDataSource.pager.observable

    private val mainDataSource: ISimpleDataSource<IFeedItem> = repo.createMainFeedDataSource()
    /**
     * Mapping has side effects: every item that passes through mapToUiState registers fresh
     * subjects in the repo maps, replacing those of any earlier mapping of the same id.
     */
    val feedDataObservable: Observable<PagingData<FeedItemState>> = mainDataSource.observeMappedPagingData { item ->
        mapToUiState(item)
    }

    /**
     * The init block is declared after mainDataSource because Kotlin runs property initializers
     * and init blocks in order; moved earlier, it would read the property before it is assigned.
     */
    init {
        // The repo invalidates the feed when a recognition is posted or a post reported.
        repo.feedRefreshSubject.subscribe { mainDataSource.refresh() }.disposeWith(disposables)
    }

    /**
     * A PublishSubject does not replay, so events emitted while no UI is subscribed are lost.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    /**
     * The mode is read from pageSubject at emission time, and pageSubject is not one of the
     * combined sources, so switching mode alone emits nothing until either data source reports a
     * new loading state.
     */
    val loadingState: Observable<LoadingState> = Observable.combineLatest(
        mainDataSource.loadingState,
        searchDataSource.loadingState
    ) { mainLoadingState, searchLoadingState ->
        when (getCurrentState()?.pageMode) {
            PageMode.FEED -> mainLoadingState
            PageMode.SEARCH -> searchLoadingState
            else -> LoadingState.Loaded.ALL
        }
    }

    fun getCurrentState() = pageSubject.value

    /**
     * In feed mode, back leaves the screen; in any other mode, the first back press only clears
     * and hides the input and returns to feed mode.
     */
    fun onBackPressed() {
        when (getCurrentState()?.isFeedMode == true) {
            true -> navigateUp()
            false -> {
                clearInput()
                hideKeyboard()
                onModeChange(PageMode.FEED)
            }
        }
    }

    /**
     * The mode is reset to feed before navigating, so the screen is back in feed mode when the
     * user returns from the profile.
     */
    fun onUserClick(user: IUser) {
        clearInput()
        hideKeyboard()
        onModeChange(PageMode.FEED)
        goToUserProfile(user.id)
    }

    private fun initializePage() {
        // Initializing page UI
        val user = authManager.myProfile ?: IUser.ANONYMOUS_USER
        // A missing profile does not stop initialization: the error is shown and the page is still
        // filled with the anonymous user as viewer.
        if (user == IUser.ANONYMOUS_USER) {
            showErrorDialog("Viewer not found")
        }
        pageSubject.pushUpdate {
            // The current time in milliseconds gives each initialization a distinct id, so
            // successive states are not equal even when nothing else changes.
            it.copy(
                id = System.currentTimeMillis().toString(),
                viewer = user,
                pageMode = PageMode.FEED,
                recognitionAction = this@MainFeedViewModel::goToCreateRecognition,
                userClickAction = this@MainFeedViewModel::showDrawer,
                filterAction = this@MainFeedViewModel::goToFilters,
                inputFocusAction = { isActive ->
                    when (isActive) {
                        // Gaining focus switches to search mode, while losing focus does nothing;
                        // return to feed happens only through close, back or a user click.
                        true -> onModeChange(PageMode.SEARCH)
                        false -> Unit
                    }
                },
                closeAction = this@MainFeedViewModel::onCloseClick,
                clearAction = this@MainFeedViewModel::clearInput,
                searchInputAction = this@MainFeedViewModel::onSearchQueryChange,
                swipeAction = this@MainFeedViewModel::onSwipe
            )
        }
        // The balance refresh runs in the background, and a failure is only logged.
        authManager.refreshViewerBalance().subscribe({}, Timber::e).disposeWith(disposables)
        // Setting up reaction to filters
        filterDisposable?.dispose()
        // distinctUntilChanged drops an emission equal to the previous selection, so repeating the
        // same filters triggers neither a flag update nor a feed refresh.
        filterDisposable = filterRepo.observeFeedFilterSelections()
            .distinctUntilChanged()
            .subscribe { filters ->
                // Filters have changed
                updateFiltersFlag(filters)
                // Refreshing feed
                mainDataSource.refresh()
            }
        // Also registered with disposables, so the filter subscription ends with the view model
        // even if initializePage never runs again.
        filterDisposable?.disposeWith(disposables)
    }

    private fun initializeCommentsDialog(item: IFeedItem) {
        // The dialog is filled right away from the comments carried by the feed item; the remote
        // fetch below then replaces the list.
        commentsSubject.pushUpdate {
            it.copy(
                id = item.id,
                commentsList = item.comments.mapCommentsToUiState(userManager),
                titleText = UiString.StringResource(R.string.recognition_comments),
                hintText = UiString.StringResource(R.string.comment_hint),
                buttonText = UiString.StringResource(R.string.post),
                primaryAction = { comment ->
                    onCommentPost(item.id, comment)
                }
            )
        }
        // On success, the fresh comment count is pushed to the card's counter as well; on failure,
        // the error is only logged and the dialog keeps the local list.
        repo.fetchPostById(item.id).subscribe({ post ->
            commentsSubject.pushUpdate {
                // Remapping comment items after remote request
                val comments = post.comments.mapCommentsToUiState(userManager)
                // Pushing updates to count map
                repo.commentsCountMap[item.id]?.onNext(comments.size)
                // Returning updated state
                it.copy(commentsList = comments)
            }
        }, Timber::e).disposeWith(disposables)
    }

    private fun mapToUiState(item: IFeedItem): FeedItemState {
        return when (item) {
            is IClaimsRedemption -> {
                FeedItemState.Claims(
                    id = item.id,
                    claims = item.claims.map { claim ->
                        val highFives = claim.highFives?.toSet() ?: emptySet()
                        val highFivesSubject = BehaviorSubject.createDefault(highFives)
                        // The click handler looks this map up at click time, so after a
                        // re-mapping, updates reach the newest subject and any card still
                        // observing an older one stops changing.
                        repo.highFivesMap[claim.id] = highFivesSubject

                        claim.asClaimState(
                            viewerId = getViewerId(),
                            userManager = userManager,
                            highFivesObservable = highFivesSubject.hide(),
                            pointsFlagObservable = repo.pointsFlagObservable,
                            highFiveAction = { onClaimsHighFiveClick(claim.id) }
                        )
                    },
                    actionText = UiString.StringResource(R.string.see_all_claims),
                    primaryAction = {
                        goToClaimedIncentivesPage(item.claims)
                    }
                )
            }
            is IRecognition -> {
                // Recognitions get the same high-five set treatment as claims, plus a
                // comment-count subject that starts at the number of comments the item carries.
                val highFivesSource = (item.highFives ?: emptyList()).toSet()
                val highFivesSubject = BehaviorSubject.createDefault(highFivesSource)
                repo.highFivesMap[item.id] = highFivesSubject

                val commentsCountSubject = BehaviorSubject.createDefault(item.comments.size)
                repo.commentsCountMap[item.id] = commentsCountSubject

                FeedItemState.Recognition(
                    id = item.id,
                    recognitionState = item.asRecognitionState(
                        viewerId = getViewerId(),
                        userManager = userManager,
                        textFormatter = textFormatter,
                        commentsObservable = commentsCountSubject.hide(),
                        highFivesObservable = highFivesSubject.hide(),
                        pointsFlagObservable = repo.pointsFlagObservable,
                        senderAction = { goToUserProfile(item.senderId) },
                        cardAction = { goToRecognitionDetails(item.id) },
                        copyAction = { onRecognitionCopy(item) },
                        reportAction = { showReportDialog(item) },
                        highFiveAction = { onHighFiveClick(item.id) },
                        commentAction = { showCommentsDialog(item) },
                        viewHighFivesAction = { showHighFivesDialog(item.id) },
                    )
                )
            }
            is IRewardRedemption -> FeedItemState.Claims(id = item.id, claims = listOf(item.asClaimState(getViewerId(), userManager)))
            else -> FeedItemState.Blank
        }
    }

    private fun updateFiltersFlag(filters: FeedFilterSelections) {
        // Only group filter ids decide the flag; other selections in FeedFilterSelections do not
        // set it.
        val groupFlag = filters.groupFilterIds.isNotEmpty()
        pageSubject.pushUpdate { it.copy(hasFiltersSelected = groupFlag) }
    }

    fun onModeChange(mode: PageMode) {
        val currentMode = getCurrentState()?.pageMode
        // The early return means that focusing the search field again while already in search mode
        // neither logs nor refreshes search data.
        if (currentMode == mode) {
            return
        }
        logEvent("Main feed page configuration changed to ${mode.name}")
        if (mode == PageMode.SEARCH) {
            // Configuration changed to search mode.
            // Refreshing dataSource to obtain fresh data
            searchDataSource.refresh()
        }
        pageSubject.pushUpdate { it.copy(pageMode = mode) }
    }

    /**
     * Queries are ignored outside search mode, for example text events that reach it while the
     * feed is shown.
     */
    fun onSearchQueryChange(value: String) {
        if (getCurrentState()?.isSearchMode == true) {
            searchDataSource.searchFor(value)
        }
    }

    fun onSwipe() {
        // A pull-to-refresh refreshes only the data source of the current mode.
        when (getCurrentState()?.pageMode) {
            PageMode.FEED -> mainDataSource.refresh()
            PageMode.SEARCH -> searchDataSource.refresh()
            else -> Unit
        }
    }

    fun onCloseClick() {
        clearInput()
        hideKeyboard()
        onModeChange(PageMode.FEED)
    }

    fun onCommentPost(postId: String, comment: String?) {
        logEvent("User has posted a comment under a feed post")
        // Null or blank comments are ignored without feedback; the post button is disabled while
        // the request runs and re-enabled on either success or error.
        if (!comment.isNullOrBlank()) {
            repo.postComment(postId, comment)
                .doOnSubscribe {
                    enableComments(false)
                }
                .doOnSuccess {
                    enableComments(true)
                    // On success, the typed text is inserted locally instead of refetching the
                    // post.
                    insertComment(comment)
                }
                .subscribe({}, { error ->
                    Timber.e(error)
                    enableComments(true)
                    showErrorDialog("Could not post a comment")
                })
        }
    }

    private fun enableComments(isEnabled: Boolean) {
        commentsSubject.pushUpdate { it.copy(actionEnabled = isEnabled) }
    }

    /**
     * The sender is looked up by viewer id, falling back to the anonymous user when userManager
     * has no match.
     */
    private fun insertComment(comment: String) {
        val commentToPost = CommentItemState(
            sender = userManager.getUserById(getViewerId()) ?: IUser.ANONYMOUS_USER,
            timeSent = Date(),
            comment = comment.asUiString()
        )
        commentsSubject.pushUpdate {
            // The new comment goes at the head of the list; with 3 comments already shown, 4 is
            // pushed to the counter of the post whose id the dialog state holds.
            val comments = listOf(commentToPost) + it.commentsList
            // Pushing update to count map
            repo.commentsCountMap[it.id]?.onNext(comments.size)
            return@pushUpdate it.copy(commentsList = comments)
        }
    }

    /**
     * A viewer already in the set cannot high five again; an absent set value is treated like not
     * yet high-fived. The points check uses the repo's current flag before any request is made.
     */
    private fun onClaimsHighFiveClick(postId: String) {
        val highFivesList = repo.highFivesMap[postId] ?: return
        // Validating button state before action
        when (highFivesList.value?.contains(getViewerId())) {
            true -> return
            false, null -> {
                val pointsFlag = repo.currentPointsFlag
                if (!pointsFlag.get()) {
                    showErrorDialog("Not enough points")
                    return
                }
                repo.claimHighFive(postId).subscribe({
                    // Pushing updates to high fives UI
                    highFivesList.pushUpdate { it + getViewerId() }
                }, { error ->
                    Timber.e(error)
                    showErrorDialog("Could not high five a claim")
                }).disposeWith(disposables)
            }
        }
    }

    /**
     * Works like onClaimsHighFiveClick, but for recognition posts through postHighFive and with
     * its own error message.
     */
    private fun onHighFiveClick(postId: String) {
        val highFivesList = repo.highFivesMap[postId] ?: return
        // Validating button state before action
        when (highFivesList.value?.contains(getViewerId())) {
            true -> return
            false, null -> {
                val pointsFlag = repo.currentPointsFlag
                if (!pointsFlag.get()) {
                    showErrorDialog("Not enough points")
                    return
                }
                repo.postHighFive(postId).subscribe({
                    // Pushing updates to high fives UI
                    highFivesList.pushUpdate { it + getViewerId() }
                }, { error ->
                    Timber.e(error)
                    showErrorDialog("Could not high five a post")
                }).disposeWith(disposables)
            }
        }
    }

    /**
     * Success and failure are both reported to the user through events; nothing else in this view
     * model reacts to a report here.
     */
    private fun onReportSubmission(postId: String, comment: String?) {
        repo.reportPost(postId, comment).subscribe({
            showSuccessDialog(UiString.StringResource(R.string.post_reported))
        }, { error ->
            Timber.e(error)
            showErrorDialog("Error when reporting a recognition")
        }).disposeWith(disposables)
    }

    private fun onRecognitionCopy(item: IFeedItem) {
        val details = company.companyDetails
        val subdomain = details?.subdomain
        // Without a company subdomain nothing is copied and only an error is shown.
        if (subdomain == null) {
            showErrorDialog("Cannot find company subdomain")
            return
        }
        // Release builds link to the production host; all other builds link to the staging host
        // under the same subdomain.
        val domain = when {
            isRelease -> "$subdomain.feed-app.example"
            else -> "$subdomain.staging.feed-app.example"
        }
        val url = "https://$domain/recognitions/${item.id}"
        val label = "recognition_clip_tag"
        val clipData = ClipData.newPlainText(label, url)
        clipboardManager.setPrimaryClip(clipData)
        showSuccessDialog("Recognition copied".asUiString())
    }

    /**
     * Clearing is done by the UI when it receives this custom action key; the view model keeps no
     * input text of its own.
     */
    fun clearInput() {
        eventSubject.onNext(UiEvent.CustomAction(CLEAR_INPUT_EVENT))
    }

    private fun hideKeyboard() {
        eventSubject.onNext(UiEvent.CustomAction(HIDE_KEYBOARD_EVENT))
    }

    /**
     * Each error is also sent to analytics with its message text.
     */
    private fun showErrorDialog(message: String) {
        val event = UiEvent.ShowError(message.asUiString())
        logEvent("Error shown to user on Feed: $message")
        eventSubject.onNext(event)
    }

    private fun showSuccessDialog(message: UiString) {
        val event = UiEvent.ShowSuccess(message)
        logEvent("Success dialog shown to user on Feed")
        eventSubject.onNext(event)
    }

    /**
     * The dialog state carries a callback bound to this item's id, so the submitted comment is
     * reported against the right post.
     */
    private fun showReportDialog(item: IFeedItem) {
        logEvent("User opens report dialog from feed page")
        // Changing dialog state
        val dialogState = ReportDialog.State().copy(
            id = item.id,
            primaryAction = { comment ->
                onReportSubmission(item.id, comment)
            }
        )
        // Opening report dialog
        eventSubject.onNext(UiEvent.OpenDialog(REPORT_ROUTE, dialogState))
    }

    fun goToCreateRecognition() {
        logEvent("Navigation from Feed to create new Recognition page")
        eventSubject.onNext(UiEvent.Navigate(RECOGNITION_ROUTE))
    }

    fun goToFilters() {
        logEvent("Navigation from Feed to Filters page")
        eventSubject.onNext(UiEvent.Navigate(FILTERS_ROUTE))
    }

    /**
     * Null or blank ids are ignored; otherwise, the id is stored in repo.selectedRecognition
     * before the navigation event is sent.
     */
    private fun goToRecognitionDetails(id: String?) {
        if (!id.isNullOrBlank()) {
            logEvent("Navigation from Feed to Recognition details page")
            repo.selectedRecognition.set(id)
            eventSubject.onNext(UiEvent.Navigate(RECOGNITION_DETAILS_ROUTE, id))
        }
    }

    /**
     * An empty claim list does not navigate; otherwise, the claims are stored in
     * repo.selectedClaims before navigating.
     */
    private fun goToClaimedIncentivesPage(claims: List<IBonusRedemption>) {
        if (claims.isNotEmpty()) {
            logEvent("Navigation from Feed to claimed incentives page")
            repo.selectedClaims.set(claims)
            eventSubject.onNext(UiEvent.Navigate(CLAIMED_INCENTIVES_ROUTE))
        }
    }

    private fun goToUserProfile(id: String?) {
        if (!id.isNullOrBlank()) {
            logEvent("Navigation from Feed to user page")
            eventSubject.onNext(UiEvent.Navigate(PEOPLE_ROUTE, id))
        }
    }

    /**
     * State is set before the open event, so the dialog's first read from the replaying
     * BehaviorSubject already shows this item.
     */
    private fun showCommentsDialog(item: IFeedItem) {
        logEvent("User opens comments dialog from feed page")
        // Initializing dialog Ui state
        initializeCommentsDialog(item)
        // Opening dialog
        eventSubject.onNext(UiEvent.OpenDialog(COMMENTS_ROUTE))
    }

    /**
     * Users that userManager cannot resolve are dropped, so 5 ids with 1 unknown give a plural
     * title for 4. Nothing opens if the post has no registered set.
     */
    private fun showHighFivesDialog(postId: String) {
        val highFivesList = repo.highFivesMap[postId] ?: return
        highFivesList.value?.let { userIds ->
            val users = userIds.mapNotNull { userId ->
                userManager.getUserById(userId)
            }
            val highFivesDialog = UserListDialog.State(
                id = UUID.randomUUID().toString(),
                titleText = UiString.PluralsResource(R.plurals.high_five_count, users.size),
                usersToShow = users
            )
            eventSubject.onNext(UiEvent.OpenDialog(HIGH_FIVES_ROUTE, highFivesDialog))
        }
    }

    /**
     * Falls back in order from viewerId to kazooId to an empty string.
     */
    private fun getViewerId(): String {
        return authManager.viewerId ?: authManager.kazooId ?: ""
    }

    fun showDrawer() {
        eventSubject.onNext(UiEvent.CustomAction(SHOW_DRAWER_EVENT))
    }

    private fun navigateUp() {
        logEvent("Back pressed on main page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * Every analytics message, including errors and navigation, is logged as a button-click event
     * with this class name as the source.
     */
    private fun logEvent(message: String) {
        analytics.logButtonClickEvent("MainFeedViewModel", message)
    }

    companion object {

        private const val CLIP_TAG = "recognition_clip_tag"

        /**
         * Custom action keys and routes below are the values the UI matches on when handling
         * events from this view model.
         */
        const val CLEAR_INPUT_EVENT = "clear_user_input_action"
        const val HIDE_KEYBOARD_EVENT = "hide_keyboard_action"
        const val SHOW_DRAWER_EVENT = "show_drawer_action"

        const val PEOPLE_ROUTE = "navigate_to_people"
        const val RECOGNITION_ROUTE = "navigate_to_recognition"
        const val CLAIMED_INCENTIVES_ROUTE = "navigate_to_claimed_incentives"
        const val RECOGNITION_DETAILS_ROUTE = "navigate_to_recognition_details"
        const val FILTERS_ROUTE = "navigate_to_filters"
        const val COMMENTS_ROUTE = "show_comments_dialog"
        const val REPORT_ROUTE = "show_report_dialog"
        const val HIGH_FIVES_ROUTE = "show_high_fives_dialog"
    }
}
