/*
 * Holds the detail screen for one recognition: the post, its comments, and optional back, copy and
 * report callbacks. The title is fixed in the body, so copy() cannot change it.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.UUID

data class RecognitionDetailState(
    override val id: String = UUID.randomUUID().toString(),
    val recognition: RecognitionItemState? = null,
    val comments: List<CommentItemState> = listOf(),
    val backAction: (() -> Unit)? = null,
    val copyAction: (() -> Unit)? = null,
    val reportAction: (() -> Unit)? = null
) : Identifiable {
    val titleText: UiString.StringResource = UiString.StringResource(R.string.recognition_detail)
}
