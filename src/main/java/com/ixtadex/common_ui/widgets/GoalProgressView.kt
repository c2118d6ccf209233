/*
 * A vertical widget that shows progress toward a goal as a bar and a percent label. The progress
 * setter checks the range, then pushes the value to both views, and brandingType retints the bar.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetGoalProgressBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.useAttrs

class GoalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes),CompanyBrandable {

    /**
     * Inflated on first use and attached to this view; NONE skips locking, so use it from one
     * thread only.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        WidgetGoalProgressBinding.inflate(inflater, this)
    }
    override var brandingType = 0
        set(value) {
            field = value
            val brandingColor = getBrandingColor()
            viewBinding.progressBar.progressTintList = brandingColor.asColorStateList()
        }

    init {
        orientation = VERTICAL

        // Fixed at 100 so progress maps straight to percent: a value of 42 fills 42 of 100.
        viewBinding.progressBar.max = 100

        useAttrs(attrs, R.styleable.GoalProgressView) {
            brandingType = it.getInt(
                R.styleable.GoalProgressView_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE
            )
        }
    }

    /**
     * The progress property already creates a JVM setProgress(Int), so this method needs another
     * JVM name to avoid a signature clash.
     */
    @JvmName("updateProgress")
    fun setProgress(value: Int) { progress = value }

    var progress = 0
        set(value) {
            // Values such as -1 or 101 throw IllegalArgumentException before any state changes.
            require(value in 0..100) { "Progress must a positive number between 0 and 100" }
            field = value
            update()
        }

    private fun update() {
        viewBinding.label.text = context.getString(R.string.percent_to_goal, progress)
        viewBinding.progressBar.progress = progress
    }
}
