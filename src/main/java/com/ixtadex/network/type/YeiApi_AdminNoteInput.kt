package com.ixtadex.network.type

/**
 * The note's text, sent as its raw content.
 */
data class YeiApi_AdminNoteInput(
  val rawContent: String,
)
