package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonClass

/**
 * Body of a new or edited comment.
 */
@JsonClass(generateAdapter = true)
data class PostCommentBody(
    val message: String
)
