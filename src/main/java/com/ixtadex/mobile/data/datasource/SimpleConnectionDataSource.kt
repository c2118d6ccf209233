/*
 * Adapts cursor-based connection responses to AndroidX PagingSource results, so subclasses only
 * implement loadAfter. Each load forwards the key and load size to loadAfter. The edges are
 * flattened to items, and the start and end cursors become the previous and next keys only when
 * pageInfo says those pages exist.
 */
package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource
import com.ixtadex.mobile.network.model.common.ConnectionPage
import io.reactivex.rxjava3.core.Single

/**
 * Pages through a "Connection" (i.e. "Cursor") response, using the page cursors as the
 * previous and next keys.
 */
abstract class SimpleConnectionDataSource<T : Any>(pageSize: Int):
    SimpleDataSource<String, T, ConnectionPage<T>>(pageSize) {

    /**
     * Initial and later loads are handled the same way, so loadAfter must accept a null cursor.
     */
    override fun loadResult(params: PagingSource.LoadParams<String>, isInitialRequest: Boolean): Single<ConnectionPage<T>> =
        loadAfter(params.key, params.loadSize)

    override fun asLoadResult(response: ConnectionPage<T>): PagingSource.LoadResult<String, T> {
        val pageInfo = response.pageInfo
        val items = response.edges.map { it.item }
        // A null key tells Paging there is no page in that direction. For example, hasNextPage
        // false stops further appends.
        val prevKey = if (pageInfo.hasPreviousPage) pageInfo.startCursor else null
        val nextKey = if (pageInfo.hasNextPage) pageInfo.endCursor else null

        return PagingSource.LoadResult.Page(items, prevKey, nextKey)
    }

    /**
     * Invalidating the current source makes Paging create a new one and reload.
     */
    override fun refresh() {
        currentSource?.invalidate()
    }

    abstract fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<T>>
}
