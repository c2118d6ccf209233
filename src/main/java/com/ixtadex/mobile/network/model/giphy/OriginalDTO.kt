package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonClass

/**
 * One rendition of a GIF; only its url is read.
 */
@JsonClass(generateAdapter = true)
data class OriginalDTO(
    val url: String
)
