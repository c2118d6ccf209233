/*
 * Holds one page of cursor-paginated edges, and empty() gives a page with no items and no further
 * pages.
 */
package com.ixtadex.mobile.network.model.common

data class ConnectionPage<T>(
    val edges: List<ConnectionEdge<T>>,
    val pageInfo: ConnectionPageInfo,
) {
    companion object {
        fun <T> empty() = ConnectionPage<T>(
            edges = emptyList(),
            pageInfo = ConnectionPageInfo.empty(),
        )
    }
}
