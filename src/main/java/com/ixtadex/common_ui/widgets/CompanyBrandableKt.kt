/*
 * Maps a branded view's type to its background and text colors, taking primary or secondary values
 * from getBrandingData and fixed resource colors otherwise.
 */
@file:JvmName("CompanyBrandableKt")

package com.ixtadex.common_ui.widgets

import android.view.View
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor

fun <T> T.getBrandingColor(): Int where T : View, T : CompanyBrandable {
    // NONE and any unlisted value fall back to system_blue, and the text helper below likewise
    // falls back to White.
    return when (brandingType) {
        CompanyBrandable.BRANDING_TYPE_PRIMARY -> getBrandingData().primaryColor
        CompanyBrandable.BRANDING_TYPE_SECONDARY -> getBrandingData().secondaryColor
        else -> getResColor(R.color.system_blue)
    }
}

fun <T> T.getBrandingTextColor(): Int where T : View, T : CompanyBrandable {
    return when (brandingType) {
        CompanyBrandable.BRANDING_TYPE_PRIMARY -> getBrandingData().primaryTextColor
        CompanyBrandable.BRANDING_TYPE_SECONDARY -> getBrandingData().secondaryTextColor
        else -> getResColor(R.color.White)
    }
}
