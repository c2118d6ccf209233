/*
 * Text badge whose background tint and text color follow its branding type, applied through the
 * shared CompanyBrandable color helpers whenever that type is set.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.useAttrs

class BrandedNumberBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): AppCompatTextView(context, attrs, defStyle), CompanyBrandable {

    override var brandingType = 0
        set(value) {
            field = value
            backgroundTintList = getBrandingColor().asColorStateList()
            setTextColor(getBrandingTextColor())
        }

    init {
        // Assigning through the setter, even with the NONE default, applies the fallback colors
        // when the attribute is absent.
        useAttrs(attrs, R.styleable.BrandedNumberBadge) {
            brandingType = it.getInt(R.styleable.BrandedNumberBadge_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE)
        }
    }
}
