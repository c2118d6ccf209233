package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource

import com.ixtadex.mobile.data.paging.PageFetcher
import com.ixtadex.mobile.domain.interfaces.Identifiable

import io.reactivex.rxjava3.core.Single

import java.util.LinkedHashMap

/**
 * Implementation of [SimpleDataSource] based on paging particular single items using
 * generic [fetcher] instance. The main feature of [SimpleFetchDataSource] are fully
 * customizable paging logic and availability to cache and update single items
 * in the paging based list.
 *
 * @param Value type of data model element, must be [Identifiable] in order to provide
 * caching and refresh capabilities
 * @property loadedItems [LinkedHashMap] used to cache loaded items by their ids
 */
class SimpleFetchDataSource<Value : Identifiable>(
    pageSize: Int,
    val fetcher: PageFetcher<Value>
) : SimpleDataSource<String, Value, List<Value>>(pageSize) {

    /**
     * Cache for all loaded items.
     */
    private val loadedItems: LinkedHashMap<String, Value> = LinkedHashMap()

    /**
     * Number of pages returned since the last first load, used to keep page keys distinct.
     */
    private var pageCount: Int = 0

    /**
     * Clears [fetcher] and [loadedItems] elements.
     * Invalidated [currentSource] to reload items using [fetcher].
     */
    override fun refresh() {
        // The cache and fetcher are reset before invalidating, so the new source's first load
        // starts from an empty cache and a fresh fetcher.
        loadedItems.clear()
        fetcher.reset()
        currentSource?.invalidate()
    }

    override fun loadResult(
        params: PagingSource.LoadParams<String>,
        isInitialRequest: Boolean
    ): Single<List<Value>> {
        // The fetcher tracks its own position; the paging key only tells a first load from the
        // next ones: a load without a key starts from the first page, whatever a load of an
        // invalidated source left in the fetcher. Items are cached by id. A repeated id replaces
        // the stored value but keeps its original position in the LinkedHashMap.
        if (params.key == null) {
            pageCount = 0
            loadedItems.clear()
            fetcher.reset()
        }
        return fetcher.fetchMore(params.loadSize).doOnSuccess { items ->
            items.forEach { item ->
                loadedItems[item.id] = item
            }
        }
    }

    override fun asLoadResult(response: List<Value>): PagingSource.LoadResult<String, Value> {
        // The key only marks that more pages follow; it counts the pages returned so that two
        // sequential pages never share a key, even when a response holds only cached ids.
        val lastKey = loadedItems.toList().lastOrNull()?.second?.id
        pageCount++
        return PagingSource.LoadResult.Page(
            data = response,
            prevKey = null,
            nextKey = if (fetcher.hasMore() && lastKey != null) pageCount.toString() else null
        )
    }

    /**
     * Updates [loadedItems] and invalidates [currentSource].
     *
     * @param item [Value] item to be updated
     */
    fun updateItem(item: Value) {
        // An existing id keeps its original position in the map.
        loadedItems[item.id] = item
        currentSource?.invalidate()
    }

}
