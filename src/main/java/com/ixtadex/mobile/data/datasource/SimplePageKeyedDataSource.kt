package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource

import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import com.ixtadex.mobile.domain.paging.hasNextPage

import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [SimpleDataSource] using [loadPage] function
 * to fetch data sequentially from loaded [IPageKeyedResult] page.
 * [IPageKeyedResult.paginationData] of loaded page stores information about previous and next
 * pages' numbers.
 *
 * @param Value type of the data model element
 * @property firstPage first page to be loaded in initial loading time
 * @property pageSize maximum number of items in each loaded page
 */
abstract class SimplePageKeyedDataSource<Value : Any>(
    pageSize: Int,
    val firstPage: Int = 1
) : SimpleDataSource<Int, Value, IPageKeyedResult<Value>>(pageSize) {

    override fun refresh() {
        currentSource?.invalidate()
    }

    override fun loadResult(
        params: PagingSource.LoadParams<Int>,
        isInitialRequest: Boolean
    ): Single<IPageKeyedResult<Value>> {
        // The first load has no key and uses firstPage, which is 1 by default.
        val page = params.key ?: firstPage
        return loadPage(page, params.loadSize)
    }

    override fun asLoadResult(response: IPageKeyedResult<Value>): PagingSource.LoadResult<Int, Value> {
        val pagination = response.paginationData
        // The previous and next page numbers come straight from the response's pagination data.
        // The next page is used only while hasNextPage() is true, otherwise paging stops.
        return PagingSource.LoadResult.Page(
            data = response.items,
            prevKey = pagination.previousPage,
            nextKey = if (pagination.hasNextPage()) pagination.nextPage else null
        )
    }

    /**
     * Creates empty [Single] of [IPageKeyedResult].
     */
    protected fun createEmptyResult(): Single<IPageKeyedResult<Value>> {
        return Single.just(PageKeyedResult.createEmpty())
    }

    /**
     * Loads particular [IPageKeyedResult] page. Called by [loadResult] function and
     * should call [notifyLoaded] (see [SimpleDataSource.notifyLoaded] for more details).
     *
     * @param page page number to be loaded
     * @param pageSize max amount of elements returned by query
     * @return [Single] containing [IPageKeyedResult] of queried items
     */
    abstract fun loadPage(
        page: Int,
        pageSize: Int
    ): Single<IPageKeyedResult<Value>>

}
