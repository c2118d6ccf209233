/*
 * Walks a cursor-based connection one page at a time: each fetchMore asks the subclass for the
 * items after the stored end cursor, saves the new page info and unwraps edges into items.
 */
package com.ixtadex.mobile.data.paging

import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo

import io.reactivex.rxjava3.core.Single

abstract class ConnectionPageFetcher<T> : PageFetcher<T> {
    private var currentPageInfo: ConnectionPageInfo? = null

    override fun reset() {
        currentPageInfo = null
    }

    override fun hasMore(): Boolean {
        return currentPageInfo?.hasNextPage ?: true
    }

    override fun fetchMore(pageSize: Int): Single<List<T>> {
        val cursor = currentPageInfo?.endCursor

        // Page info is saved only on success, so a failed call retries the same cursor.
        return fetchAfterCursor(pageSize, cursor)
            .doOnSuccess { currentPageInfo = it.pageInfo }
            .map { it.edges }
            .map { edges -> edges.map { it.item } }
    }

    abstract fun fetchAfterCursor(pagesSize: Int, cursor: String?): Single<ConnectionPage<T>>
}
