/*
 * Holds response metadata read from JSON, with the response_id key becoming id.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyMetaData(
    @Json(name = "response_id") val id: String,
    val msg: String,
    val status: Int
)
