/*
 * Declares an empty interface that other types can implement as a marker.
 */
package com.ixtadex.common_ui.util

interface DialogState {
}
