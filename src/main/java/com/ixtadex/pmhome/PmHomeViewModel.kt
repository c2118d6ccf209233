/*
 * Builds the home state as a stream, starting from an empty-state value with a menu link and
 * filling in the announcement and the dashboard actions as two repository fetches finish. Each new
 * subscription through observeData starts both fetches. Each fetch copies the latest value of a
 * shared BehaviorSubject on the main thread and pushes the merged copy. A pending-fetch counter
 * and a failure flag drive a separate loading stream: Loading on each start, Error on each
 * failure, and Loaded.ALL once the last pending fetch succeeds with no failure since the counter
 * last stood at zero.
 */
package com.ixtadex.pmhome

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.PmHomeRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.pmhome.model.HomeData
import com.ixtadex.pmhome.model.asStateData
import com.ixtadex.pmhome.model.emptyStateData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

internal class PmHomeViewModel(
    private val repo: PmHomeRepo,
    private val navigationCallback: INavigationCallback,
) : RxViewModel() {

    internal companion object {
        /**
         * Passed to the navigation callback when the empty-state link is used.
         */
        const val PM_HOME_NAVIGATE_TO_MENU = "pm_home_navigate_to_menu"
    }

    /**
     * Seeded with the empty state, so a new subscriber gets a value at once, before any fetch
     * returns.
     */
    private val dataSubject = BehaviorSubject.createDefault(initialState())
    /**
     * Has no default, so loading observers see nothing until a fetch is subscribed.
     */
    private val loadingSubject = BehaviorSubject.create<LoadingState>()
    /**
     * Only read and changed in fetch callbacks, and those that follow observeOn run on the main
     * thread.
     */
    private var pendingFetches = 0
    private var fetchFailed = false

    /**
     * Every subscription starts a fresh pair of fetches, and each fetch adds one to
     * pendingFetches.
     */
    fun observeData(): Observable<HomeData> = dataSubject.doOnSubscribe {
        getAnnouncement()
        getDashboard()
    }

    fun observeLoadingState(): Observable<LoadingState> = loadingSubject

    private fun initialState() = HomeData().emptyStateData {
        navigationCallback.onNavigateActionCall(
            PM_HOME_NAVIGATE_TO_MENU,
        )
    }

    /**
     * Each fetch copies the latest value on the main thread, so the result that lands second keeps
     * the fields set by the first.
     */
    private val currentData get() = dataSubject.value ?: initialState()

    private fun getAnnouncement() {
        repo.fetchAnnouncement()
            .doOnSubscribe { onFetchStarted() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pmAnnouncement ->
                val data = currentData.copy(
                    title = UiString.DynamicString(pmAnnouncement.title),
                    message = UiString.DynamicString(pmAnnouncement.message),
                )
                dataSubject.onNext(data)
                // Loaded.ALL is reported only once no fetch is pending and none has failed.
                onFetchLoaded()
            }, ::logError)
            .disposeWith(disposables)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable, "error fetching announcement")
        // With two fetches pending, a failed announcement leaves one pending, and the dashboard's
        // later success brings the count to zero but emits no Loaded.ALL.
        pendingFetches--
        fetchFailed = true
        loadingSubject.onNext(LoadingState.Error(throwable))
    }

    private fun onFetchStarted() {
        // The flag is reset only when a new round starts from zero, so a failure stays in effect
        // until every fetch in that round has ended.
        if (pendingFetches++ == 0) fetchFailed = false
        loadingSubject.onNext(LoadingState.Loading.INITIAL)
    }

    private fun onFetchLoaded() {
        pendingFetches--
        if (pendingFetches == 0 && !fetchFailed) loadingSubject.onNext(LoadingState.Loaded.ALL)
    }

    private fun getDashboard() {
        repo.fetchDashboard().doOnSubscribe { onFetchStarted() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ widget ->
                val actions = widget.actions.map { action ->
                    action.asStateData { navigationCallback.onNavigateActionCall(action.url) }
                }
                // Only the actions change, so the title, the message and the menu link keep
                // whatever the current value holds.
                val data = currentData.copy(actionsList = actions)
                dataSubject.onNext(data)
                onFetchLoaded()
            }, ::logError).disposeWith(disposables)
    }
}
