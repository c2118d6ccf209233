/*
 * Returns one shared EmptyDataSource instance from every create call instead of building a new
 * source each time.
 */
package com.ixtadex.mobile.data.datasource

import androidx.paging.DataSource

class EmptyDataSourceFactory<T : Any> : DataSource.Factory<Int, T>() {
    private val emptySource = EmptyDataSource<T>()

    override fun create(): DataSource<Int, T> {
        return emptySource
    }
}
