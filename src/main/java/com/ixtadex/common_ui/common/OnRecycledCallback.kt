/*
 * Single no-argument hook, onRecycled, for a recycle event.
 */
package com.ixtadex.common_ui.common

interface OnRecycledCallback {
    fun onRecycled()
}
