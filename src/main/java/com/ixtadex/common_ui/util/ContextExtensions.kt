/*
 * Context helpers for reading branding from the application, resolving colours, and building
 * strings that substitute a company-specific term for a default one.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.BrandingData

/**
 * Casts the application context, so this throws if the application class does not implement
 * IBrandingProvider.
 */
fun Context.getBrandingProvider() = applicationContext as IBrandingProvider

fun Context.getBrandingData(): BrandingData = getBrandingProvider().getBrandingData()

val Context.brandingData: BrandingData @JvmName("brandingData") get() = getBrandingData()

fun Context.getResColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getAttributeColor(themeAttrId: Int): Int {
    // Reads a single theme attribute; the colour falls back to 0 if it is not set, and the array
    // must be recycled after use.
    val typedArray: TypedArray = obtainStyledAttributes(intArrayOf(themeAttrId))
    val color = typedArray.getColor(0, 0)
    typedArray.recycle()
    return color
}

fun Context.getCustomTermString(
    @StringRes resId: Int? = null,
    customTerm: String? = null,
    @StringRes
    defaultId: Int,
): String {
    val defaultValue: String = getString(defaultId)
    // A null or blank custom term falls back to the default string.
    var value: String = customTerm?.takeIf { it.isNotBlank() } ?: defaultValue

    // When a format resource is given, the chosen term fills its first placeholder; otherwise the
    // term itself is returned.
    if (resId != null) {
        value = getString(resId, value) ?: value
    }

    return value ?: defaultValue
}

fun Context.getCustomTermString(
    @StringRes resId: Int,
    customTerm: String? = null,
    @StringRes
    defaultId: Int,
    vararg values: String,
): String {
    // The chosen term fills the first placeholder of resId and the extra values fill the following
    // ones in order.
    var term: String = getString(defaultId)
    if (!customTerm.isNullOrBlank()) {
        term = customTerm
    }
    return getString(resId, term, *values)
}
