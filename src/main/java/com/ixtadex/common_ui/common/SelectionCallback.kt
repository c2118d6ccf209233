package com.ixtadex.common_ui.common

/**
 * Receives the chosen item, or null when a list that allows it clears the selection.
 */
interface SelectionCallback<T> {
    fun onItemSelected(item: T?)
}
