package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.RoundedTabWithIndicatorBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor

/**
 * A tab whose label is filled with the branding color when checked, with a dot to denote
 * unread items while it is not checked.
 */
class RoundedTabWithIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), CompanyBrandable {
    private val viewBinding: RoundedTabWithIndicatorBinding by
        lazy(LazyThreadSafetyMode.NONE) {
            RoundedTabWithIndicatorBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this
            )
        }
    override var brandingType: Int = 0
        set(value) {
            field = value
            applyState()
        }
    var isChecked: Boolean = false
        set(value) {
            field = value
            applyState()
        }
    var showIndicator: Boolean = false
        set(value) {
            field = value
            applyState()
        }
    var labelText: String? = null
        set(value) {
            field = value
            viewBinding.label.text = value
        }

    init {
        isClickable = true
        isFocusable = true
        useAttrs(attrs, R.styleable.RoundedTabWithIndicator) {
            brandingType = it.getInt(
                R.styleable.RoundedTabWithIndicator_companyBrandingType, CompanyBrandable.BRANDING_TYPE_SECONDARY
            )
            isChecked = it.getBoolean(R.styleable.RoundedTabWithIndicator_isChecked, false)
            showIndicator = it.getBoolean(R.styleable.RoundedTabWithIndicator_showUnreadIndicator, false)
            labelText = it.getString(R.styleable.RoundedTabWithIndicator_labelText)
        }
    }

    private fun applyState() {
        val backgroundTint =
            if (isChecked) getBrandingColor() else ContextCompat.getColor(context, android.R.color.transparent)
        val textColor =
            if (isChecked) getBrandingTextColor() else ContextCompat.getColor(context, R.color.Asphalt)
        viewBinding.label.backgroundTintList = backgroundTint.asColorStateList()
        viewBinding.label.setTextColor(textColor)
        viewBinding.unreadDot.showIf(showIndicator && !isChecked)
    }
}
