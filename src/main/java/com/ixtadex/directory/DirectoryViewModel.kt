/*
 * Holds the state behind a paged user directory screen and exposes it as Rx streams for the UI.
 * Saved filter selections and profile changes from the repository and interactor both trigger a
 * refresh of a paging data source. The inner page fetcher reads the latest filter from
 * filterSubject, requests numbered pages and publishes the filtered count it gets back. The total
 * count is fetched separately. The count text combines it with the selection state, the filter
 * flag and the filtered count.
 */
package com.ixtadex.directory

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import androidx.paging.rxjava3.flowable
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.SimpleFetchDataSource
import com.ixtadex.mobile.data.paging.PageFetcher
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.user.DirectoryFilterSelections
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class DirectoryViewModel(
    private val context: Application,
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    private val filterRepo: FilterRepo,
    private val userInteractor: UserInteractor
) : RxViewModel() {

    private val loadingSubject: BehaviorSubject<LoadingState> = BehaviorSubject.create()
    private val userListSubject: BehaviorSubject<PagingData<IUser>> = BehaviorSubject.create()
    private val totalCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    internal val filteredCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Starts with empty selections, so a fetch that runs before the repository emits still has a
     * filter to send.
     */
    internal val filterSubject: BehaviorSubject<DirectoryFilterSelections> = BehaviorSubject.createDefault(DirectoryFilterSelections.createEmpty())

    private val dataSource = SimpleFetchDataSource(10, DirectoryPageFetcher())

    val selectionTracker = SelectionTracker<IUser>()

    init {
        // Requests the total count once at construction; it does nothing when there is no viewer
        // id yet.
        fetchTotalCount()

        autoDispose {
            filterRepo.observeDirectoryFilterSelections()
                .distinctUntilChanged()
                .subscribe {
                    // The subject is updated before the refresh because fetchMore reads
                    // filterSubject.value; in the other order the reload would use the old
                    // selections.
                    filterSubject.onNext(it)
                    dataSource.refresh()
                }
        }

        autoDispose {
            // cachedIn(viewModelScope) keeps loaded pages for as long as the ViewModel lives, so a
            // new UI subscriber gets the cached list instead of a fresh load.
            dataSource.pager.flowable
                .cachedIn(viewModelScope)
                .toObservable()
                .doOnError {
                    // Illegal state errors from the paging source are rethrown with context, others are only logged
                    when (it) {
                        is IllegalStateException -> {
                            throw IllegalStateException("Error while observing data from paging source at DirectoryViewModel, error message: ${it.message}", it)
                        }
                        else -> Timber.e(it)
                    }
                }
                .subscribe { data ->
                    userListSubject.onNext(data)
                }
        }

        autoDispose {
            dataSource.loadingState.subscribe {
                loadingSubject.onNext(it)
            }
        }

        autoDispose {
            // The emitted profile is ignored; any change simply reloads the list.
            userInteractor.listenToMyProfileChanges()
                .subscribe {
                    dataSource.refresh()
                }
        }
    }

    fun observeLoadingState(): Observable<LoadingState> {
        return loadingSubject
    }

    fun observeUserList(): Observable<PagingData<IUser>> {
        return userListSubject
    }

    fun observeTotalCount(): Observable<Int> {
        return totalCountSubject
    }

    fun observeFilteredCount(): Observable<Int> {
        return filteredCountSubject
    }

    fun observeFilters(): Observable<DirectoryFilterSelections> {
        return filterSubject
    }

    fun observeMyProfileChanges(): Flowable<IMyProfile> {
        return userInteractor.listenToMyProfileChanges()
    }

    fun observeCountText(): Observable<String> {
        // combineLatest emits only after all four sources have emitted, and totalCountSubject has
        // no default, so no text appears until the total count has arrived.
        return Observable.combineLatest(selectionTracker.stateSubject, observeFilters().map { it.hasAnySelected() }, observeFilteredCount(), observeTotalCount(), { state, hasFilter, filteredCount, totalCount ->
            when {
                // Selection mode takes priority over filtering; with 3 users selected, the
                // "selected" plural is chosen with quantity 3.
                state.isInSelectionMode -> {
                    context.resources.getQuantityString(R.plurals.people_selected_count, state.numSelected, state.numSelected)
                }
                hasFilter -> {
                    // The plural form follows totalCount, not filteredCount: "4 of 25" uses the
                    // form for 25.
                    context.resources.getQuantityString(R.plurals.people_filtered_count, totalCount, filteredCount, totalCount)
                }
                else -> {
                    context.resources.getQuantityString(R.plurals.people_count, totalCount, totalCount)
                }
            }
        })
    }

    fun refresh() {
        // Reloads the total count as well as the pages, since a plain data source refresh only
        // updates the filtered count.
        fetchTotalCount()
        dataSource.refresh()
    }

    private fun fetchTotalCount() {
        val viewerId = authManager.viewerId ?: return

        autoDispose {
            userManager.fetchTotalUserCount(viewerId)
                .subscribe({
                    totalCountSubject.onNext(it)
                }, {
                    Timber.e(it, "Failed to fetch total user count")
                    // A count failure is pushed into the same loading stream that the data source
                    // feeds, so the UI shows it as a loading error.
                    loadingSubject.onNext(LoadingState.Error(it))
                })
        }
    }

    private inner class DirectoryPageFetcher : PageFetcher<IUser> {
        /**
         * Page numbers start at 1; reset() returns here on each refresh.
         */
        private var pageToFetch = 1
        private var hasMore = true

        override fun hasMore(): Boolean {
            return hasMore
        }

        override fun reset() {
            pageToFetch = 1
            hasMore = true
        }

        override fun fetchMore(pageSize: Int): Single<List<IUser>> {
            val viewerId = authManager.viewerId

            if (viewerId == null) {
                // Without a viewer, an empty page is returned and the paging state stays as it is.
                return Single.just(emptyList())
            }

            return userManager.fetchUsersByPage(pageToFetch, pageSize, viewerId, filterSubject.value ?: DirectoryFilterSelections.createEmpty())
                .doOnSuccess {
                    // The page only advances on success, so a failed request retries the same page
                    // next time.
                    pageToFetch++
                    filteredCountSubject.onNext(it.totalCount ?: 0)
                    // Paging stops only on an empty page. With a page size of 10 and 25 users,
                    // pages 1 to 3 return users and page 4 comes back empty, which ends the
                    // paging.
                    hasMore = it.users.isNotEmpty()
                }
                .map {
                    it.users
                }
        }
    }
}
