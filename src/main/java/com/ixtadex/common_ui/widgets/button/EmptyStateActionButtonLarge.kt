/*
 * A large card-shaped action button that inflates a label and an icon into itself. It reads its
 * text, icon and branding type from XML attributes when constructed, and recolours its background,
 * label and icon whenever the branding type changes. Each public property writes straight through
 * to the bound views, so the binding must exist before any setter runs.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.EmptyStateActionButtonLargeBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor
import com.ixtadex.mobile.domain.util.asDefaultButtonSelector
import kotlin.LazyThreadSafetyMode

class EmptyStateActionButtonLarge : CardView, CompanyBrandable {

    /**
     * Inflated on first access, which happens inside the constructor through setupAttributes. NONE
     * skips locking, so the binding must only be touched from the thread that builds the view.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        EmptyStateActionButtonLargeBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
        )
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAttributes(attrs)
    }

    /**
     * Renamed for the JVM because the stateButtonText property already generates a setter with
     * this signature.
     */
    @JvmName("updateStateButtonText")
    fun setStateButtonText(value: CharSequence?) { stateButtonText = value }

    var stateButtonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.actionButtonFullLabel.text = value
        }

    var stateButtonIcon: Int = 0
        set(value) {
            field = value
            viewBinding.actionButtonFullIcon.setImageResource(value)
        }

    override var brandingType: Int = 0
        set(value) {
            field = value

            // Skipped in layout preview, so previews render without the branding colour lookups.
            if (!isInEditMode) {
                val brandingColor = getBrandingColor()

                backgroundTintList = brandingColor.asDefaultButtonSelector(
                    context
                )

                viewBinding.actionButtonFullLabel.setTextColor(this.getBrandingTextColor())

                viewBinding.actionButtonFullIcon.imageTintList = getBrandingTextColor().asColorStateList()
            }
        }

    /**
     * Only attributes written on the view or set in the theme are read, since no default style
     * attribute or resource is passed. The TypedArray is recycled at the end, so no value may be
     * read from it afterwards.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        val styles = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyStateActionButtonLarge,
            0,
            0
        )

        stateButtonIcon =
            styles.getResourceId(R.styleable.EmptyStateActionButtonLarge_stateButtonIcon, 0)

        stateButtonText =
            styles.getString(R.styleable.EmptyStateActionButtonLarge_stateButtonText)

        // When the attribute is absent, the primary branding is used, so the setter always runs and
        // tints the card.
        brandingType = styles.getInt(
            R.styleable.EmptyStateActionButtonLarge_companyBrandingType,
            CompanyBrandable.BRANDING_TYPE_PRIMARY,
        )

        styles.recycle()
    }
}
