/*
 * Shows the list of claims the repository has marked as selected, and handles high-five taps on
 * them. Subscribing to pageData reads the claims and maps each one to a UI state. That state goes
 * out through a BehaviorSubject, while one-shot errors and back navigation go out through a
 * separate event stream. A high five is sent to the repository only if the viewer has not already
 * given one and the points flag allows it. On success, the viewer id is added to that claim's
 * local high-five subject.
 */
package com.ixtadex.feed.claims

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.feed.models.ClaimedIncentivesState
import com.ixtadex.feed.models.asClaimState
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import timber.log.Timber

class ClaimsViewModel(
    private val repo: FeedRepo,
    private val analytics: IAnalytics,
    private val authManager: AuthManager,
    private val userManager: IUserManager
) : RxViewModel() {

    /**
     * Single-shot UI events: subscribers get only events raised after they subscribe.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    private val defaultState = ClaimedIncentivesState()
    /**
     * Starts with an empty default state, so a new subscriber gets the latest page state at once.
     */
    private val pageSubject = BehaviorSubject.createDefault(defaultState)

    /**
     * initializePage runs on every subscription, so each new subscriber re-reads the claims and
     * triggers another balance refresh.
     */
    val pageData: Observable<ClaimedIncentivesState> = pageSubject
        .doOnSubscribe { initializePage() }

    private fun initializePage() {
        val claims = repo.selectedClaims.get()
        if (claims.isEmpty()) {
            // With no claims there is nothing to show, so an error event is sent first and then a
            // pop-back event.
            return showErrorDialog("Claims not found").also { navigateUp() }
        }
        mapToUiState(claims)
        authManager.refreshViewerBalance().subscribe({}, Timber::e).disposeWith(disposables)
    }

    private fun mapToUiState(claims: List<IBonusRedemption>) {
        val claimsUiState = claims.map { claim ->
            val highFives = repo.highFivesMap[claim.id]

            claim.asClaimState(
                viewerId = getViewerId(),
                userManager = userManager,
                highFivesObservable = highFives ?: Observable.empty(),
                pointsFlagObservable = repo.pointsFlagObservable,
                highFiveAction = { onClaimsHighFiveClick(claim.id) }
            )
        }

        pageSubject.pushUpdate {
            // Each mapping gives the state a fresh random id, so two rebuilds from the same claims
            // still differ.
            val id = UUID.randomUUID().toString()
            it.copy(
                id = id,
                claims = claimsUiState,
                toolbarAction = ::navigateUp
            )
        }
    }

    private fun onClaimsHighFiveClick(postId: String) {
        val highFiveSubject = repo.highFivesMap[postId] ?: return
        // Tapping again after the viewer's id is already in the set does nothing, even if the
        // first request is still in flight.
        if (highFiveSubject.value?.contains(getViewerId()) == true) { return } //on subsequent tap do nothing
        if (!repo.currentPointsFlag.get())
            return showErrorDialog("Not enough points")

        // The high-five set is updated locally only after the request succeeds, and every bound
        // holder sees the change through the subject.
        repo.claimHighFive(postId)
            .subscribe(
                { highFiveSubject.pushUpdate { it.plus(getViewerId()) } },
                { Timber.e(it); showErrorDialog("Could not high five a claim") }
            ).disposeWith(disposables)
    }

    private fun showErrorDialog(message: String) {
        UiEvent.ShowError(message.asUiString()).also {
            logEvent("Error shown to user on Claimed Incentives Page: $message")
            eventSubject.onNext(it)
        }
    }

    private fun navigateUp() {
        logEvent("Back pressed on Claimed Incentives page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * Uses viewerId first, then kazooId.
     */
    private fun getViewerId(): String = authManager.viewerId ?: authManager.kazooId ?: ""

    private fun logEvent(message: String) = analytics
        .logButtonClickEvent("DetailsViewModel", message)
}
