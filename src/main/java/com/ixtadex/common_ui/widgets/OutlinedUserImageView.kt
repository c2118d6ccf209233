/*
 * Draws a user image inside a circular stroke ring. Construction reads the styleable attributes
 * over the field defaults, pads the view by the stroke width, and then installs a stroke drawable.
 * The stroke uses the configured color or, when usePrimaryColor is set, the color from
 * getBrandingColor. The stroke is built only once in init, so later changes to these fields do not
 * repaint it.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.dpToPx

class OutlinedUserImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
    ) : UserImageView(context, attrs, defStyle, defStyleRes), CompanyBrandable {
    var usePrimaryColor = false
    var strokeWidth = 2.dpToPx(context)
    var strokeColor = ContextCompat.getColor(context, R.color.system_blue)
    override var brandingType = 1

    private fun setupAttributes(attrs: AttributeSet?) {
        // Each value falls back to the field's current default; this works because the property
        // initializers above run before the init block.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OutlinedUserImageView, 0, 0)
        usePrimaryColor = array.getBoolean(R.styleable.OutlinedUserImageView_use_primary_color, false)
        strokeWidth = array.getDimension(R.styleable.OutlinedUserImageView_stroke_width,
            strokeWidth.toFloat()).toInt()
        strokeColor = array.getColor(R.styleable.OutlinedUserImageView_stroke_color, strokeColor)
        brandingType = array.getInt(R.styleable.OutlinedUserImageView_companyBrandingType,
            CompanyBrandable.BRANDING_TYPE_PRIMARY)
        array.recycle()
    }

    init {
        setupAttributes(attrs)
        // Add padding to prevent stroke from clipping
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        background = ContextCompat.getDrawable(context, R.drawable.circle_stroke_background)!!.apply {
            strokeColor = if (usePrimaryColor) getBrandingColor() else strokeColor
            (this as GradientDrawable).setStroke(strokeWidth, strokeColor)
        }
    }
}
