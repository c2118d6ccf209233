package com.ixtadex.mobile.domain.paging

/**
 * An interface exposing data for pagination data
 */
interface IPaginationData {
    /**
     * The current page this data relates to
     */
    val currentPage: Int

    /**
     * The previous page before this data page
     */
    val previousPage: Int?

    /**
     * The next page after this data page
     */
    val nextPage: Int?
}
