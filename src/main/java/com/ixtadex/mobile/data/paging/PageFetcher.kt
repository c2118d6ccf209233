package com.ixtadex.mobile.data.paging

import io.reactivex.rxjava3.core.Single

/**
 * Stateful cursor over a paged source; reset() rewinds to the first page.
 */
interface PageFetcher<T> {
    fun reset()

    fun hasMore(): Boolean

    /**
     * Fetches the next items of size [pageSize], continuing from where the previous call left off.
     */
    fun fetchMore(pageSize: Int): Single<List<T>>
}
