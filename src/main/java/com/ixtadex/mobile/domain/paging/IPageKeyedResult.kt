/*
 * Pairs one page of items with its pagination data.
 */
package com.ixtadex.mobile.domain.paging

interface IPageKeyedResult<T> {
    val items: List<T>
    val paginationData: IPaginationData
}
