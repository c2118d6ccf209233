/*
 * Carries the required url string read from JSON and exposes it through IOembedImageResponse.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.interfaces.IOembedImageResponse
import com.squareup.moshi.JsonClass

@Suppress("ConstructorParameterNaming")
@JsonClass(generateAdapter = true)
data class OembedImageResponse(
    override val url: String
) : IOembedImageResponse
