/*
 * Gives the two sort directions, ascending and descending.
 */
package com.ixtadex.mobile.domain.model.common

enum class ISortDir {
    ASCENDING,
    DECENDING
}
