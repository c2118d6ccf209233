/*
 * Case-insensitive substring test, so "preRelease".isRelease() also returns true.
 */
package com.ixtadex.common_ui.util

fun String.isRelease(): Boolean {
    return this.contains("release", ignoreCase = true)
}
