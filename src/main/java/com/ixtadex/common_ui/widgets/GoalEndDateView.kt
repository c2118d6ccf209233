/*
 * A horizontal row with a calendar icon and a date label. The icon is tinted from a branding type
 * read from XML, and setEndDate writes a date formatted for the context into the label.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetGoalEndDateBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.formatEndDate
import java.util.Date

class GoalEndDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), CompanyBrandable {

    private val viewBinding: WidgetGoalEndDateBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetGoalEndDateBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater, this
        )
    }

    /**
     * Every assignment, including the one from XML in init, re-tints the calendar icon with
     * getBrandingColor(). The first assignment also triggers inflation through viewBinding.
     */
    override var brandingType: Int = 0
        set(value) {
            field = value
            viewBinding.calendarIcon.imageTintList =
                getBrandingColor().asColorStateList()

        }

    init {
        orientation = HORIZONTAL
        // Runs after the orientation is set, and its brandingType assignment inflates the layout.
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val context = context
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GoalEndDateView,
            0, 0
        )
        // Falls back to CompanyBrandable.BRANDING_TYPE_NONE when the attribute is missing.
        brandingType =
            typedArray.getInt(R.styleable.GoalEndDateView_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE)
        typedArray.recycle()
    }

    fun setEndDate(date: Date) {
        viewBinding.label.text = date.formatEndDate(context)
    }

}
