/*
 * Null-to-default helpers for Boolean?, where falseIfNull and trueIfNull both go through
 * defaultIfNull.
 */
package com.ixtadex.mobile.domain.util

fun Boolean?.defaultIfNull(defaultValue: Boolean): Boolean {
    return this ?: defaultValue
}

fun Boolean?.falseIfNull(): Boolean {
    return defaultIfNull(false)
}

fun Boolean?.trueIfNull(): Boolean {
    return defaultIfNull(true)
}
