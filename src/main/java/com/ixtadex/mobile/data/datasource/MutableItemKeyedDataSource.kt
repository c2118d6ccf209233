/*
 * Pages items by key while keeping every loaded item in an insertion-ordered cache, so items can
 * be hidden, restored or replaced in place and the list rebuilt by invalidating the current
 * source. The initial load serves the visible cached items when any exist, otherwise it calls
 * loadFirst. Later loads call loadAfter with the key of the last cached item. Fetched pages pass
 * through processItems, which adds them to the cache and reports errors. The mutators affect only
 * items already cached and ignore unknown keys.
 */
package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource

import com.ixtadex.mobile.domain.interfaces.Identifiable

import io.reactivex.rxjava3.core.Single

abstract class MutableItemKeyedDataSource<K : Any, T : Identifiable>(pageSize: Int) :
    SimpleDataSource<K, T, List<T>>(pageSize) {

    // Use a LinkedHashMap so items remain in insertion order
    private var cachedItems = LinkedHashMap<K, CachedItemWrapper<T>>()

    abstract fun loadFirst(pageSize: Int): Single<List<T>>
    abstract fun loadAfter(key: K, pageSize: Int): Single<List<T>>
    abstract fun extractKey(item: T): K

    override fun loadResult(params: PagingSource.LoadParams<K>, isInitialRequest: Boolean): Single<List<T>>? {
        val key = params.key
        val size = params.loadSize
        return when {
            // An initial request ignores any key in params and goes through the cache first.
            isInitialRequest -> loadInitial(params.loadSize)
            key != null -> loadAfter(key, size).processItems()
            else -> null
        }
    }

    // The next page key is the key of the last cached item
    override fun asLoadResult(response: List<T>): PagingSource.LoadResult<K, T> {
        // The key comes from the cache, not the response, and hidden items count: with a, b and
        // hidden c cached, the initial load returns [a, b] but the next key is c's.
        val cacheKey = cachedItems.values.lastOrNull()?.item?.let(this::extractKey)
        // An empty page ends paging.
        val nextPageKey = if (response.isEmpty()) null else cacheKey
        return PagingSource.LoadResult.Page(response, null, nextPageKey)
    }


    override fun refresh() {
        // Clearing first makes the next initial load fetch through loadFirst instead of serving
        // the cache.
        cachedItems.clear()
        currentSource?.invalidate()
    }


    fun hideItem(item: T) {
        val key = extractKey(item)

        val existingItem = cachedItems[key]
        if (existingItem != null) {
            existingItem.isHidden = true
            currentSource?.invalidate()
        }
    }

    /**
     * Invalidates once after the whole batch, even when no item matched.
     */
    fun hideItems(items: Iterable<T>) {
        for (item in items) {
            val key = extractKey(item)

            val existingItem = cachedItems[key]
            if (existingItem != null) {
                existingItem.isHidden = true
            }
        }

        currentSource?.invalidate()
    }

    fun restoreItem(item: T) {
        val key = extractKey(item)

        val existingItem = cachedItems[key]
        if (existingItem != null) {
            existingItem.isHidden = false
            currentSource?.invalidate()
        }
    }

    fun updateItem(item: T) {
        val key = extractKey(item)

        val existingItem = cachedItems[key]
        if (existingItem != null) {
            // Replaces the content but keeps the entry's position and hidden flag.
            existingItem.item = item
            currentSource?.invalidate()
        }
    }

    fun updateItems(items: List<T>) {
        for (item in items) {
            val key = extractKey(item)

            val existingItem = cachedItems[key]
            if (existingItem != null) {
                existingItem.item = item
            }
        }

        currentSource?.invalidate()
    }

    fun findCachedItem(key: K): T? {
        return cachedItems[key]?.item
    }

    private fun appendLoadedItems(items: List<T>) {
        for (item in items) {
            val key = extractKey(item)
            // Reloading a key that is already cached replaces its wrapper, which resets isHidden
            // to false; the LinkedHashMap keeps the key's original position.
            cachedItems[key] = CachedItemWrapper(item)
        }
    }

    private fun loadInitial(size: Int): Single<List<T>> {
        // Serve the visible cached items, or load the first page when none are left
        val retained = cachedItems.values.filter { !it.isHidden }.map { it.item }
        // Example: cached a, hidden b and c give [a, c] with no network call; if every item is
        // hidden, the first page is fetched again.
        return if (retained.isNotEmpty()) {
            Single.just(retained)
        } else {
            return loadFirst(size).processItems()
        }
    }

    private fun Single<List<T>>.processItems(): Single<List<T>> {
        // doOnSuccess runs before downstream subscribers receive the list, so the cache already
        // holds the page when the next key is read.
        return doOnSuccess(this@MutableItemKeyedDataSource::appendLoadedItems)
            .doOnError(this@MutableItemKeyedDataSource::notifyError)
    }

    /**
     * Mutable, so hiding, restoring and updating change the entry in place without reordering the
     * map.
     */
    private data class CachedItemWrapper<T>(
        var item: T,
        var isHidden: Boolean = false
    )
}
