/*
 * Holds one page's position read from JSON, with snake_case keys mapped to these properties; a
 * null nextPage or previousPage means there is no page in that direction.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.paging.IPaginationData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPagination(
        @Json(name = "current_page") override val currentPage: Int,
        @Json(name = "next_page") override val nextPage: Int?,
        @Json(name = "prev_page") override val previousPage: Int?,
        @Json(name = "total_pages") val totalPages: Int,
        @Json(name = "total_count") val totalCount: Int
) : IPaginationData
