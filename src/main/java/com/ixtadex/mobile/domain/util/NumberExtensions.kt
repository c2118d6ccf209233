/*
 * Numeric helpers for locale formatting through one shared NumberFormat, parity, density
 * conversion and percentages.
 */
package com.ixtadex.mobile.domain.util

import android.content.res.Resources

import java.text.NumberFormat
import java.util.Locale

/**
 * Read once at initialization, so a later change of default locale is not reflected.
 */
val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

/**
 * Returns the integer number with localized thousand separators and digit.
 */
fun Int.formatted(): String {
    return numberFormat.format(this)
}

fun Long.formatted(): String {
    return numberFormat.format(this)
}

val Int.isOdd: Boolean
    get() {
        // Kotlin % keeps the dividend's sign, so -3 % 2 is -1, hence != 0 instead of == 1.
        return this % 2 != 0
    }

val Int.isEven: Boolean
    get() {
        return this % 2 == 0
    }

fun Int.toPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.toDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.incrementIf(value: Boolean): Int {
    return if (value) this + 1 else this
}

fun Int.percentageOf(target: Int): Int {
    // Converting to Float first avoids integer division, so 1 of 3 gives 33.33, truncated to 33.
    return (toFloat() / target * 100).toInt()
}
