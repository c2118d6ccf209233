/*
 * Holds one parsed response: the image list, its metadata and pagination.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiphyResponse(
    val data: List<GiphyImage>,
    val meta: GiphyMetaData,
    val pagination: GiphyPagination
)
