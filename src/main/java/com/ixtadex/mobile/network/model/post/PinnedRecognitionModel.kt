/*
 * Holds a pinned recognition's id, optional message and a date of any type.
 */
package com.ixtadex.mobile.network.model.post

data class PinnedRecognitionModel(
    val recognitionId: String,
    val pinMessage: String?,
    val pinDate: Any
)
