/*
 * Holds paging counts from a JSON response, mapping total_count onto totalCount.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyPagination(
    val count: Int,
    val offset: Int,
    @Json(name = "total_count") val totalCount: Int
)
