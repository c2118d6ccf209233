package com.ixtadex.common_ui.common

/**
 * Receives one chosen item; no deselection event is defined.
 */
interface SelectionCallback<T> {
    fun onItemSelected(item: T)
}
