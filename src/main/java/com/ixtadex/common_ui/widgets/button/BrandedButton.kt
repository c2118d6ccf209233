/*
 * A Material button whose background tint and text color come from the company branding helpers,
 * and which can show an extra appear-disabled drawable state without changing isEnabled. Both
 * values are read from XML in init. Assigning brandingType re-applies the colors, and assigning
 * appearDisabled rebuilds the drawable state.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor
import com.ixtadex.mobile.domain.util.STATE_APPEAR_DISABLED
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector

class BrandedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs), CompanyBrandable {

    override var brandingType = 0
        set(value) {
            field = value
            // Colors are recomputed from the new branding type on every assignment, including the
            // one made from XML.
            backgroundTintList = getBrandingColor().asDefaultButtonSelector(context, false)
            setTextColor(getBrandingTextColor().asDefaultButtonSelector(context))
        }

    var appearDisabled = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BrandedButton, 0, 0)
            .run {
                brandingType =
                    getInt(R.styleable.BrandedButton_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE)
                appearDisabled =
                    getBoolean(R.styleable.BrandedButton_appearDisabled, false)
                // The TypedArray is recycled once all attributes have been read.
                recycle()
            }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for
        // STATE_APPEAR_DISABLED.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (appearDisabled) View.mergeDrawableStates(drawableState, STATE_APPEAR_DISABLED)
        return drawableState
    }
}
