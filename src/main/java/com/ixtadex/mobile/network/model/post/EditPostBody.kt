/*
 * Request body for editing a post; every field is optional and defaults to null, and needsReview
 * maps to needs_review.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPostBody(
    val message: String? = null,
    val privacy: Privacy? = null,
    val hidden: String? = null,
    @Json(name = "needs_review")
    val needsReview: String? = null
)
