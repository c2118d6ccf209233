/*
 * Extensions that tint buttons, text views and refresh spinners with the company's branding
 * colours, picking light or dark text so it stays readable on that colour. Colour-applying helpers
 * end with syncDrawableEnbledState so state-based drawables pick up the new tint. A hex colour
 * validator is also included.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import com.ixtadex.mobile.domain.util.isDark
import java.util.regex.Pattern

fun View.syncDrawableEnbledState() {
    // Toggle the enabled state back and forth so that state-dependent drawables get refreshed
    isEnabled = !isEnabled
    isEnabled = !isEnabled
}

/**
 * Background takes the given colour and text takes light or dark from getReadableTextColor, so the
 * pair always contrasts.
 */
fun LoadingButton.applyCompanyColor(primaryColor: Int) {
    buttonBackgroundColor = primaryColor
    buttonTextColor = primaryColor.getReadableTextColor(context)
    syncDrawableEnbledState()
}

fun LoadingButton.applyCompanyPrimaryColor() {
    applyCompanyColor(getBrandingData().primaryColor)
}

fun LoadingButton.applyCompanySecondaryColor() {
    applyCompanyColor(getBrandingData().secondaryColor)
}

/**
 * Unlike applyCompanyPrimaryColor, this builds a button selector from the colour and derives the
 * text colour instead of reading it from branding.
 */
fun TextView.applyCompanyColor(primaryColor: Int) {
    backgroundTintList = primaryColor.asDefaultButtonSelector(context)
    setTextColor(primaryColor.getReadableTextColor(context))
    syncDrawableEnbledState()
}

/**
 * Text colour comes straight from the branding's primaryTextColor, not from the light/dark check,
 * so contrast depends on the branding values.
 */
fun TextView.applyCompanyPrimaryColor() {
    backgroundTintList = getBrandingData().primaryColor.asColorStateList()
    setTextColor(getBrandingData().primaryTextColor)
    syncDrawableEnbledState()
}

fun SwipeRefreshLayout.applyCompanyColor() {
    setColorSchemeColors(
        getBrandingData().primaryColor,
        getBrandingData().secondaryColor
    )
}

/**
 * Inverts the background: a dark brand colour gets the light chip background, a light one gets the
 * dark background, while the text uses the brand colour's readable contrast.
 */
fun TextView.asCoreValueChipApplyCompanyColor(primaryColor: Int) {
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            if (primaryColor.isDark()) R.color.co_branded_core_value_bg_light else R.color.co_branded_core_value_bg_dark
        )
    )
    setTextColor(primaryColor.getReadableTextColor(context))
}

/**
 * Dark colours map to the light text resource and light colours to the dark one.
 */
fun @receiver:ColorInt Int.getReadableTextColor(context: Context) =
    ContextCompat.getColor(
        context,
        if (isDark()) R.color.co_branded_text_light else R.color.co_branded_text_dark
    )

/**
 * Java-callable form; a null string is treated as invalid rather than throwing.
 */
@JvmName("isValidColor")
fun isValidColorString(value: String?): Boolean = value?.isValidColorString() == true

fun String.isValidColorString(): Boolean {
    if (isBlank()) {
        return false
    }

    // Requires "#" plus exactly six or eight hex digits: "#1A2B3C" and "#FF1A2B3C" pass, while
    // "#FFF" and "1A2B3C" fail.
    val pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")
    return pattern.matcher(this).matches()
}
