/*
 * Contract for views carrying a branding type, one of the three constants below.
 */
package com.ixtadex.common_ui.widgets

interface CompanyBrandable {

    companion object {
        const val BRANDING_TYPE_NONE = 0
        const val BRANDING_TYPE_PRIMARY = 1
        const val BRANDING_TYPE_SECONDARY = 2
    }

    var brandingType: Int
}
