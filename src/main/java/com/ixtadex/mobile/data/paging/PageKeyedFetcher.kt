/*
 * Walks numbered pages: each fetchMore requests the page after the stored pagination data, keeps
 * the new data on success and returns that page's items.
 */
package com.ixtadex.mobile.data.paging

import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.domain.paging.hasNextPage

import io.reactivex.rxjava3.core.Single

abstract class PageKeyedFetcher<T>(private val firstPage: Int = 1) : PageFetcher<T> {
    private var currentPageData: IPaginationData? = null

    override fun hasMore(): Boolean {
        // With nothing stored yet, this reports true so the first page gets fetched.
        return currentPageData?.hasNextPage() ?: true
    }

    override fun reset() {
        currentPageData = null
    }

    override fun fetchMore(pageSize: Int): Single<List<T>> {
        return fetchPage(getNextPage(), pageSize)
            .doOnSuccess { currentPageData = it.paginationData }
            .map { it.items }
    }

    /**
     * With the default, a new or reset fetcher asks for page 1.
     */
    private fun getNextPage() = currentPageData?.nextPage ?: firstPage

    abstract fun fetchPage(page: Int, pageSize: Int): Single<IPageKeyedResult<T>>
}
