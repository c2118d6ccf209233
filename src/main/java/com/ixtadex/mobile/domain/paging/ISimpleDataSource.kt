package com.ixtadex.mobile.domain.paging

import androidx.paging.Pager
import androidx.paging.PagingData
import com.ixtadex.mobile.domain.loading.LoadingState
import io.reactivex.rxjava3.core.Observable

/**
 * A simple data source that exposes a pager with data and loading states observables
 */
interface ISimpleDataSource<T : Any> {

    /**
     * Gets the pager that contains the data
     */
    val pager: Pager<*, T>

    /**
     * Observes the state of items loading when they're first loaded at the beginning and
     * when followup paginated results are requested when reaching the end of the list
     */
    val loadingState: Observable<LoadingState>

    /**
     * Observes the paging data on each emission after applying the [mapper] to it
     */
    fun <R : Any> observeMappedPagingData(mapper: (T) -> R): Observable<PagingData<R>>

    /**
     * Refresh data from its source.
     */
    fun refresh()
}
