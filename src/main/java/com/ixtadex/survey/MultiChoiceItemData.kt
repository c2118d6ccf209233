/*
 * Pairs an answer title with its integer response percentage for display.
 */
package com.ixtadex.survey

internal data class MultiChoiceItemData(
    val title: String,
    val percent: Int,
)
