/*
 * Holds the user id, title and message text of one admin note.
 */
package com.ixtadex.admin

data class AdminNoteViewModel(
    val userId: String,
    val title: String,
    val message: String,
)
