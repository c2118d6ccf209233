/*
 * Describes one bulk action button: its text, chip colour and click action.
 */
package com.ixtadex.admin

class BulkButtonConfig(
    val textId: Int,
    val colorId: Int,
    val onClick: () -> Unit,
)
