/*
 * Wraps one image rendition, read from the JSON key downsized_medium.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDTO(
    @Json(name = "downsized_medium")
    val gif: OriginalDTO
)
