package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource

import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [SimpleDataSource] using [loadFirst] and [loadAfter] methods
 * to load following elements.
 *
 * @param Key key used to track next loaded items
 * @param Value custom data type used for list
 */
abstract class SimpleItemKeyedDataSource<Key : Any, Value : Any>(
    pageSize: Int
) : SimpleDataSource<Key, Value, List<Value>>(pageSize) {

    override fun refresh() {
        currentSource?.invalidate()
    }

    override fun loadResult(
        params: PagingSource.LoadParams<Key>,
        isInitialRequest: Boolean
    ): Single<List<Value>>? {
        val key = params.key
        val loadSize = params.loadSize
        // The first load ignores the key. A later load with no key returns null, which ends that
        // load as Invalid.
        return if (isInitialRequest) loadFirst(loadSize) else if (key != null) loadAfter(key, loadSize) else null
    }

    override fun asLoadResult(response: List<Value>): PagingSource.LoadResult<Key, Value> {
        val lastItem = response.lastOrNull()
        // If the last item's key is 42, the next call is loadAfter(42, loadSize).
        val lastKey = if (lastItem != null) extractKey(lastItem) else null
        return PagingSource.LoadResult.Page(
            data = response,
            prevKey = null,
            nextKey = if (response.isEmpty()) null else lastKey
        )
    }

    /**
     * Extracts key from last loaded item.
     */
    abstract fun extractKey(item: Value): Key

    /**
     * Loads first [pageSize] items. Called by [loadResult] function and
     * should call [notifyLoadedSome] or [notifyLoadedAll] if [pageSize] of elements is not
     * returned (see [notifyLoaded] for more details).
     *
     * @param pageSize amount of elements to load
     * @return [Single] containing [List] of queried items
     */
    abstract fun loadFirst(pageSize: Int): Single<List<Value>>

    /**
     * Loads next [pageSize] items after item under [key]. Called by [loadResult] function and
     * should call [notifyLoadedSome] or [notifyLoadedAll] if [pageSize] of elements is not
     * returned (see [notifyLoaded] for more details).
     *
     * @param key last loaded item key
     * @param pageSize page size
     * @return [Single] containing [List] of queried items
     */
    abstract fun loadAfter(key: Key, pageSize: Int): Single<List<Value>>

}
