/*
 * Single-method listener that reports which item of type T was clicked.
 */
package com.ixtadex.common_ui.common

interface ClickCallback<T : Any> {
    fun onItemClick(item: T)
}
