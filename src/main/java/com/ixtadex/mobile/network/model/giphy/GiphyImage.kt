/*
 * Holds one Giphy result read from JSON, mapping the API's snake_case and plural keys onto Kotlin
 * properties.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyImage(
    val id: String,
    val title: String,
    @Json(name = "images") val image: ImageDTO,
    @Json(name = "embed_url") val embeddedUrl: String,
    val username: String?
)
