/*
 * Vararg predicates over nullable values: the Boolean ones match only an exact true or false, so a
 * null argument counts as neither.
 */
package com.ixtadex.mobile.domain.util

fun anyTrue(vararg values: Boolean?): Boolean {
    return values.any { it == true }
}

fun anyFalse(vararg values: Boolean?): Boolean {
    return values.any { it == false }
}

fun allTrue(vararg values: Boolean?): Boolean {
    // With no arguments, all-based checks such as this and hasAll return true, while any-based
    // ones return false.
    return values.all { it == true }
}

fun allFalse(vararg values: Boolean?): Boolean {
    return values.all { it == false }
}

inline fun <T: Any> safeUnwrap(value: T?, success: (T) -> Unit, fail: () -> Unit) = if (value != null) {
    success.invoke(value)
} else {
    fail.invoke()
}

fun anyNull(vararg values: Any?): Boolean {
    return values.any { it == null }
}

fun hasAll(vararg values: Any?): Boolean {
    return values.all { it != null }
}

fun hasAny(vararg values: Any?): Boolean {
    return values.any { it != null }
}
