package com.ixtadex.mobile.network.model.post

/**
 * Body that hides or shows a comment; hidden is "true" or "false".
 */
data class UpdateCommentBody(
    val hidden: String
)
