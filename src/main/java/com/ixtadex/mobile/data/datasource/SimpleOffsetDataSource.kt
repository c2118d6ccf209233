package com.ixtadex.mobile.data.datasource

import androidx.paging.PagingSource

import io.reactivex.rxjava3.core.Single

private const val INITIAL_POSITION = 0

/**
 * Implementation of [SimpleDataSource] using [loadItems] to load items.
 *
 * @param Value type of the data model element
 * @property loadedSize [Int] count of all already loaded elements
 */
abstract class SimpleOffsetDataSource<Value : Any>(
    pageSize: Int
) : SimpleDataSource<Int, Value, List<Value>>(pageSize) {

    /**
     * Kept on the data source, not on the source, and reset by refresh() or when a load starts
     * without a key.
     */
    private var loadedSize: Int = INITIAL_POSITION

    override fun refresh() {
        loadedSize = INITIAL_POSITION
        currentSource?.invalidate()
    }

    override fun loadResult(
        params: PagingSource.LoadParams<Int>,
        isInitialRequest: Boolean
    ): Single<List<Value>> {
        // The first load has no key and starts at offset 0.
        val index = params.key ?: INITIAL_POSITION
        if (params.key == null) loadedSize = INITIAL_POSITION
        return loadItems(index, params.loadSize)
    }

    override fun asLoadResult(response: List<Value>): PagingSource.LoadResult<Int, Value> {
        // Counted after a successful mapping only, so a failed load does not advance the offset.
        // With pageSize 20 and pages of 20, 20 and 7, the keys are 20, 40, then null.
        loadedSize += response.size
        return PagingSource.LoadResult.Page(
            data = response,
            prevKey = null,
            nextKey = if (response.size < pageSize) null else loadedSize
        )
    }

    /**
     * Loads up to [size] items starting at [cursor]. Called by [loadResult] function and
     * should call [notifyLoadedSome] or [notifyLoadedAll] if [size] of elements is not
     * returned (see [notifyLoaded] for more details).
     *
     * @param cursor [Int] amount of all already loaded items
     * @param size max amount of elements to load
     * @return [Single] containing [List] of queried items
     */
    abstract fun loadItems(cursor: Int, size: Int): Single<List<Value>>

}
