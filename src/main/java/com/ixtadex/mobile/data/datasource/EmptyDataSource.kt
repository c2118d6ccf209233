package com.ixtadex.mobile.data.datasource

import androidx.paging.PositionalDataSource

/**
 * A data source with no items: every load answers an empty page.
 */
class EmptyDataSource<T : Any> : PositionalDataSource<T>() {
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        callback.onResult(emptyList(), 0, 0)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        callback.onResult(emptyList())
    }
}
