/*
 * Maps Android log priority integers to readable names, falling back to the bare number.
 */
package com.ixtadex.mobile

internal fun getPriorityDisplayValue(priority: Int): String {
    return when (priority) {
        2 -> "VERBOSE"
        3 -> "DEBUG"
        4 -> "INFO"
        5 -> "WARN"
        6 -> "ERROR"
        7 -> "ASSERT"
        else -> "$priority"
    }
}
