/*
 * Holds a page's cursors and its navigation flags. empty() means no pages in either direction,
 * with both cursors null.
 */
package com.ixtadex.mobile.network.model.common

// -- Page Info -------------------------------------------

data class ConnectionPageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
) {
    companion object {
        fun empty() = ConnectionPageInfo(
            hasNextPage = false,
            hasPreviousPage = false,
            startCursor = null,
            endCursor = null,
        )
    }
}
