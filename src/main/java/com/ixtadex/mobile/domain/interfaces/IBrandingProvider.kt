package com.ixtadex.mobile.domain.interfaces

/**
 * Representation of an object that manages branding information.
 * Text colors are calculated based on the brightness of the associated branding color.
 */
interface IBrandingProvider {

    /**
     * Sets the color scheme for the companies branding
     */
    fun setBrandingColors(primary: Int, secondary: Int)

    /**
     * Returns the current branding data
     */
    fun getBrandingData(): BrandingData
}
