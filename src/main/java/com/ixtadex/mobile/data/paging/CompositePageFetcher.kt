package com.ixtadex.mobile.data.paging

import io.reactivex.rxjava3.core.Single

class CompositePageFetcher<T>(
    private val subFetchers: List<PageFetcher<T>>
) : PageFetcher<T> {

    init {
        require(subFetchers.isNotEmpty()) { "Must include at lease one fetcher!" }
    }

    // The last fetcher tells us whether anything is left to fetch
    override fun hasMore(): Boolean {
        return subFetchers.lastOrNull()?.hasMore() ?: false
    }

    override fun reset() = subFetchers.forEach { it.reset() }

    override fun fetchMore(pageSize: Int): Single<List<T>> {
        // Sub-fetches block via blockingGet, so this runs on the subscribing thread.
        return Single.create { emitter ->
            val collected = mutableListOf<T>()

            // Stops once pageSize items are collected or the last fetcher is drained. Whole
            // sub-pages are added, so a result can exceed pageSize.
            while (hasMore() && collected.size < pageSize) {
                // Always start with the current fetcher and move on when there are no more items to be served
                val nextResult = subFetchers
                    .first { it.hasMore() }
                    .fetchMore(pageSize)
                    .blockingGet()

                collected.addAll(nextResult)
            }

            emitter.onSuccess(collected)
        }
    }

}
