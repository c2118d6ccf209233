package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonClass

/**
 * Response from count queries.
 */
@JsonClass(generateAdapter = true)
data class CountResponse(
    val count: Int
)
