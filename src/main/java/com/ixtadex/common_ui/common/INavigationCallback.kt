/*
 * Receives a navigation action, identified only by a string.
 */
package com.ixtadex.common_ui.common

interface INavigationCallback {
    fun onNavigateActionCall(action: String)
}
