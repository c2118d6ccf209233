package com.ixtadex.mobile.domain.paging

/**
 * An extension of [ISimpleDataSource] that supports searching for paginated data
 */
interface ISearchDataSource<T: Any> : ISimpleDataSource<T> {

    /**
     * Searches for data matching the given [term]
     */
    fun searchFor(term: String?)
}
