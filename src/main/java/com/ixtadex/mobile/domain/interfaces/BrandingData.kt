package com.ixtadex.mobile.domain.interfaces

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixtadex.mobile.domain.R
import com.ixtadex.mobile.domain.util.getDarkerColor
import com.ixtadex.mobile.domain.util.getLighterColor
import com.ixtadex.mobile.domain.util.isDark

/**
 * Used to define the entire set of data needed to apply branding to the views
 *
 * Text colors are calculated based on the brightness of the associated branding color.
 */
data class BrandingData(
    val primaryColor: Int,
    val primaryLighterColor: Int,
    val primaryDarkerColor: Int,
    val primaryColorIsDark: Boolean,
    val primaryTextColor: Int,
    val secondaryColor: Int,
    val secondaryColorIsDark: Boolean,
    val secondaryTextColor: Int,

    @DrawableRes val missingPhotoIcon: Int
) {

    companion object {

        /**
         * Shade step for the lighter and darker primary variants. The secondary color gets no
         * shaded variants.
         */
        private const val COLOR_SHADE_FACTOR = 0.04f

        /**
         * From provided color information, this will create a BrandingData object
         * Text colors are derived from the associated branding color.
         */
        fun create(
            context: Context,
            primary: Int,
            secondary: Int,
            @DrawableRes missingPhotoIcon: Int,
            @DrawableRes missingPhotoIconDark: Int,
        ) : BrandingData {

            // Computed once and reused for the text color, the stored flag and the icon choice, so
            // all three always agree.
            val primaryIsDark = primary.isDark()
            val primaryLighterColor = primary.getLighterColor(COLOR_SHADE_FACTOR)
            val primaryDarkerColor = primary.getDarkerColor(COLOR_SHADE_FACTOR)
            // A dark primary gets the light text color and a light primary the dark one, keeping
            // text readable on it.
            val primaryTextColor = ContextCompat.getColor(
                context,
                if (primaryIsDark) R.color.co_branded_text_light else R.color.co_branded_text_dark
            )

            // Decided from the secondary color alone, separately from the primary.
            val secondaryIsDark = secondary.isDark()
            val secondaryTextColor = ContextCompat.getColor(
                context,
                if (secondaryIsDark) R.color.co_branded_text_light else R.color.co_branded_text_dark
            )

            // The caller doesn't get to decide which missingPhotoIcon to use, it's always dependent
            // on primary color
            val calculatedMissingPhotoIcon = if (primaryIsDark) missingPhotoIcon else missingPhotoIconDark

            // Arguments are positional and must follow the constructor order. Both colors are
            // stored unchanged.
            return BrandingData(
                primary,
                primaryLighterColor,
                primaryDarkerColor,
                primaryIsDark,
                primaryTextColor,
                secondary,
                secondaryIsDark,
                secondaryTextColor,
                calculatedMissingPhotoIcon
            )
        }
    }
}
