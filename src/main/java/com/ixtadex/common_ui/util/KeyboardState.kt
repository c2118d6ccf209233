/*
 * Keyboard visibility; Open also carries the bottom inset height in pixels.
 */
package com.ixtadex.common_ui.util

sealed class KeyboardState(private val isOpen: Boolean) {
    data class Open(val height: Int) : KeyboardState(true)
    object Closed : KeyboardState(false)
    fun isOpen() = isOpen
}
