/*
 * Holds a required id string read from JSON and exposes it through IPinnedRecognitionActivity.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionActivity
import com.squareup.moshi.JsonClass

@Suppress("ConstructorParameterNaming")
@JsonClass(generateAdapter = true)
data class PinnedRecognitionActivity(
    override val id: String
) : IPinnedRecognitionActivity
