/*
 * A card-shaped button that inflates its label and icon into itself and colors them from the
 * company branding chosen by the companyBrandingType attribute.
 */
package com.ixtadex.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor
import com.ixtadex.feed.databinding.SendRecButtonLargeBinding
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector

class SendRecButtonLarge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs),
    CompanyBrandable {

    /**
     * Assigning a value re-tints the background as a button selector and tints the label and icon
     * with the branding text color. The layout preview skips this.
     */
    override var brandingType: Int = 0
        set(value) {
            field = value
            if(!isInEditMode){
                backgroundTintList = getBrandingColor().asDefaultButtonSelector(context)
                viewBinding.sendRecButtonFullLabel.setTextColor(getBrandingTextColor())
                viewBinding.sendRecButtonFullIcon.imageTintList = getBrandingTextColor().asColorStateList()
            }
        }

    /**
     * The initializer of brandingType sets its field without running the setter. The first setter
     * call therefore comes from init, after this binding exists.
     */
    private val viewBinding: SendRecButtonLargeBinding = SendRecButtonLargeBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setupAttributes(attrs)
    }

    /**
     * Obtain the customizable attributes supported
     *
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SendRecButtonLarge, 0, 0
        ).apply {
            // Falls back to primary branding when the attribute is absent.
            brandingType = getInt(R.styleable.SendRecButtonLarge_companyBrandingType, CompanyBrandable.BRANDING_TYPE_PRIMARY)
            recycle()
        }
    }
}
