/*
 * Holds one voting option's title, its vote count and progress.
 */
package com.ixtadex.feedback.view

data class VoteData(
    val optionTitle: String,
    val numVotes: Int,
    val progress: Int
)
