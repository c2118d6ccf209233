package com.ixtadex.mobile.domain.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import com.ixtadex.mobile.domain.R

import kotlin.math.max
import kotlin.math.min

val STATE_APPEAR_DISABLED = intArrayOf(R.attr.state_appear_disabled)

fun Int.luminance(): Double {
    return ColorUtils.calculateLuminance(this)
}

val Int.isLight: Boolean
    get() {
        return !isDark()
    }

fun Int.isDark(): Boolean {
        // Luminance runs from 0 (black) to 1 (white). Anything under 0.6 counts as dark, so
        // mid-tones are dark.
        return luminance() < 0.6f
    }

/**
 * Return a Selector to be used with a button containing the background.
 * The background will be shown with an alpha factor when the button is disabled.
 */
fun Int.asDefaultButtonSelector(context: Context, withPressedState: Boolean = true): ColorStateList {
    val alpha = TypedValue()
    // The resource holds a float, read through TypedValue rather than as a dimension.
    context.resources.getValue(R.dimen.default_selector_alpha, alpha, true)
    return asButtonSelector(alpha.float, withPressedState)
}

/**
 * Return a Selector to be used with a button containing the background.
 * The background will be shown with an alpha factor when the button is disabled.
 */
fun Int.asButtonSelector(alphaFactor: Float, withPressedState: Boolean = true): ColorStateList {
    val backgroundWithAlpha = withAlpha(alphaFactor)

    // ColorStateList takes the first state set that matches, so this order matters. Disabled and
    // appear-disabled win over pressed, and the plain enabled colour is the last match.
    return ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(R.attr.state_appear_disabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled)),
        intArrayOf(
            backgroundWithAlpha,
            backgroundWithAlpha,
            if (withPressedState) backgroundWithAlpha else this,
            this)
    )
}

@ColorInt
fun @receiver:ColorInt Int.withAlpha(value: Float): Int {
    // Truncates, so 0.5 gives 127. A factor outside 0..1 gives an alpha outside 0..255, which
    // setAlphaComponent rejects.
    val alphaInt = (value * 0xFF).toInt()
    return ColorUtils.setAlphaComponent(this, alphaInt)
}

fun @receiver:ColorInt Int.protectContrastAgainstWhite(@ColorInt fallback: Int): Int {
    // Very light colours (luminance above 0.8) are swapped for the fallback.
    return if (luminance() > 0.8f) fallback else this
}

@ColorInt
fun @receiver:ColorInt Int.getLighterColor(percent: Float): Int {
    val hsl = FloatArray(3).also { ColorUtils.colorToHSL(this, it) }
    hsl[2] = min(hsl[2] + percent, 1f)

    // HSL carries no alpha, so the original alpha is put back after the round trip.
    val alpha = Color.alpha(this)
    return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), alpha)
}

@ColorInt
fun @receiver:ColorInt Int.getDarkerColor(percent: Float): Int {
    val hsl = FloatArray(3).also { ColorUtils.colorToHSL(this, it) }
    hsl[2] = max(hsl[2] - percent, 0f)

    val alpha = Color.alpha(this)
    return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), alpha)
}

/**
 * Determines the most visible color to be used on top of this one.
 *
 * @param colors colours to be tested
 */
@ColorInt
fun @receiver:ColorInt Int.mostVisible(@ColorInt colors: List<Int>): Int {
    // Throws NoSuchElementException on an empty list. Ties keep the earlier colour because only a
    // strictly higher contrast replaces the current best, so list order sets priority.
    return colors.fold(colors.first() to 0.0) { mostVisibleColor, foregroundColor ->
        val contrast = ColorUtils.calculateContrast(foregroundColor, this)

        if (contrast > mostVisibleColor.second) {
            foregroundColor to contrast
        } else {
            mostVisibleColor
        }
    }.first
}
