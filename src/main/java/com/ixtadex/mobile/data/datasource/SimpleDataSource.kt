package com.ixtadex.mobile.data.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import androidx.paging.rxjava3.RxPagingSource
import androidx.paging.rxjava3.observable

import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.paging.hasNextPage

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

import timber.log.Timber

/**
 * Base abstract class for datasources providing data for list UI.
 * Handles [PagingSource] creation and updating [loadingState] [Observable].
 *
 * @param Key type of the paging key (e.g. [Int] for [SimplePageKeyedDataSource] and [String]
 * for [SimpleFetchDataSource])
 * @param Value type of the data (e.g. user name for the user list)
 * @param Wrapper POJO wrapper type (used to include additional information in each page
 * request result)
 * @property pageSize [Int] max count of elements to be included on each loaded page
 * @property loadingState [Observable] which is notified on each paging source loading change
 * (user may subscribe and populate/change UI in order to notify user about loading progress)
 * @property currentSource [PagingSource] the datasource-provided [PagingSource] currently used
 * by [pager]
 */
abstract class SimpleDataSource<Key : Any, Value : Any, Wrapper>(
    val pageSize: Int
) : ISimpleDataSource<Value> {

    /**
     * [Subject] handling loading change notifications.
     */
    protected val loadingSubject: Subject<LoadingState> = BehaviorSubject.create()

    /**
     * Configuration used by [Pager] in order to load data.
     * Placeholders are disabled and the initial load uses a single page.
     */
    protected val config = PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = false,
        initialLoadSize = pageSize
    )

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so a UI that subscribes
     * late still sees the current loading state.
     */
    override val loadingState: Observable<LoadingState> = loadingSubject

    /**
     * Paging calls this factory every time it needs a new PagingSource, including after each
     * invalidation. Keeping the latest one in currentSource lets refresh() invalidate the source
     * that is actually in use.
     */
    override val pager: Pager<Key, Value> = Pager(
        config = config
    ) {
        InnerPagingSource().also { source ->
            currentSource = source
        }
    }

    /**
     * Stays null until the pager first builds a source, so calling refresh() before anything
     * collects does nothing.
     */
    var currentSource: PagingSource<Key, Value>? = null

    /**
     * Creates mappable [Observable] using current [pager].
     * Calls [loadResult] where the main data loading logic must be implemented.
     *
     * Returns an [Observable] emitting [PagingData] (each new emitted value means data refresh /
     * new page load) where all data values are mapped using [mapper] function.
     */
    override fun <R : Any> observeMappedPagingData(mapper: (value: Value) -> R): Observable<PagingData<R>> {
        // Moves emissions, and so each mapper call, onto the io scheduler.
        return pager.observable
            .observeOn(Schedulers.io())
            .doOnError {
                // An IllegalStateException is rethrown with the concrete data source class name so
                // the failing subclass can be identified. doOnError never swallows an error, so
                // logged errors still reach the subscriber.
                if (it is IllegalStateException) {
                    throw IllegalStateException(
                        "Error while mapping observed data from paging source at " +
                            "${this::class.java.simpleName} data source, error " +
                            "message: ${it.message}",
                        it
                    )
                } else {
                    Timber.e(it)
                }
            }
            .map { pagingData -> pagingData.map { mapper(it) } }
    }

    /**
     * Loads result. Is directly called by [PagingSource] created in [pager].
     * Returning null makes the load end with an invalid result.
     */
    abstract fun loadResult(
        params: PagingSource.LoadParams<Key>,
        isInitialRequest: Boolean
    ): Single<Wrapper>?

    /**
     * Maps received [Wrapper] instance to [LoadResult] instance.
     */
    abstract fun asLoadResult(response: Wrapper): PagingSource.LoadResult<Key, Value>

    /**
     * Handles updating [loadingSubject] on [notifyLoadingInitial] and [notifyLoadingMore] state.
     */
    private inner class InnerPagingSource : RxPagingSource<Key, Value>() {

        // Each new source starts as initial, so the first load after an invalidation reports
        // INITIAL again.
        private var isInitialRequest: Boolean = true

        // With no refresh key, a reload after invalidation starts from a null key, which each
        // subclass maps to its first page or offset.
        override fun getRefreshKey(state: PagingState<Key, Value>): Key? = null

        override fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>> {
            // Order matters here. Loading is signalled only when the request is subscribed.
            // Because onErrorReturn comes after map, a failure in the request or in asLoadResult
            // becomes LoadResult.Error instead of failing the Single. A null request yields
            // Invalid, which makes Paging drop this source and create a new one.
            return loadResult(params, isInitialRequest)
                ?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe { updateLoading() }
                ?.map { asLoadResult(it) }
                ?.doOnSuccess { result ->
                    if (result is LoadResult.Page && result.nextKey != null) {
                        notifyLoadedSome()
                    } else {
                        notifyLoadedAll()
                    }
                }
                ?.onErrorReturn { showErrorState(it) }
                ?: Single.just(LoadResult.Invalid())
        }

        // This lets consecutive loads return the same key without Paging rejecting it. A subclass
        // can repeat a key, for example when the last cached id does not change.
        override val keyReuseSupported: Boolean = true

        /**
         * Updates loading state. Called each time a [loadResult] request is subscribed.
         */
        fun updateLoading() {
            if (isInitialRequest) {
                notifyLoadingInitial()
            } else {
                notifyLoadingMore()
            }
            // Only the first subscribed load of a source reports INITIAL, and every later one
            // reports MORE. The flag is read in loadSingle before this runs.
            isInitialRequest = false
        }

        // The error goes both to loadingState and to Paging's own LoadState, so either observer
        // can show it.
        private fun showErrorState(error: Throwable): LoadResult<Key, Value>  {
            notifyError(error)
            return LoadResult.Error(error)
        }
    }

    /**
     * Updates state to [LoadingState.Loading.INITIAL].
     */
    protected fun notifyLoadingInitial() {
        loadingSubject.onNext(LoadingState.Loading.INITIAL)
    }

    /**
     * Updates state to [LoadingState.Loading.MORE].
     */
    protected fun notifyLoadingMore() {
        loadingSubject.onNext(LoadingState.Loading.MORE)
    }

    /**
     * Updates state to [LoadingState.Loaded.SOME] or [LoadingState.Loaded.ALL]
     * based on whether [pageData] has a next page.
     */
    protected fun notifyLoaded(pageData: IPaginationData) {
        // Reports SOME while another page exists and ALL otherwise.
        val hasNextPage = pageData.hasNextPage()
        if (hasNextPage) {
            notifyLoadedSome()
        } else if (!hasNextPage){
            notifyLoadedAll()
        }
    }

    /**
     * Updates state to [LoadingState.Loaded.SOME].
     */
    protected fun notifyLoadedSome() {
        loadingSubject.onNext(LoadingState.Loaded.SOME)
    }

    /**
     * Updates state to [LoadingState.Loaded.ALL].
     */
    protected fun notifyLoadedAll() {
        loadingSubject.onNext(LoadingState.Loaded.ALL)
    }

    /**
     * Updates state to [LoadingState.Error].
     */
    protected fun notifyError(t: Throwable) {
        loadingSubject.onNext(LoadingState.Error(t))
    }

}
