/*
 * A vertical block with a progress bar and a "progress of max" text label. Each setter for
 * progress or max checks its value, stores it, then pushes both values to the bar and the label. A
 * branding type read from XML tints the bar. Because update runs only from those two setters, the
 * bar and label stay as inflated until one of them is first assigned.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetGoalProgressDetailBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.useAttrs
import java.text.NumberFormat
import java.util.Locale

class GoalProgressDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), CompanyBrandable {

    override var brandingType: Int = 0
        set(value) {
            field = value
            viewBinding.progressBar
                    .progressTintList = getBrandingColor().asColorStateList()

        }

    /**
     * The JvmName exposes this to Java as updateProgress, which keeps it apart from the
     * setProgress accessor generated for the progress property.
     */
    @JvmName("updateProgress")
    fun setProgress(value: Int) { progress = value }

    /**
     * Zero or more is accepted, and values above max are not rejected here. A negative value
     * throws before the field changes, so the view stays as it was.
     */
    var progress = 0
        @Throws(IllegalArgumentException::class)
        set(value) {
            if (value < 0) throw IllegalArgumentException("Progress must a positive number")

            field = value
            update()
        }

    /**
     * Must be at least 1. Zero or a negative value throws and leaves the old max in place.
     */
    var max = 100
        @Throws(IllegalArgumentException::class)
        set(value) {
            if (value <= 0) throw IllegalArgumentException("Max must be greater than 0")

            field = value
            update()
        }

    /**
     * The default locale is captured once, when the view is constructed.
     */
    private val numberFormatter =
            NumberFormat.getNumberInstance(Locale.getDefault())

    private val viewBinding: WidgetGoalProgressDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetGoalProgressDetailBinding
                .inflate(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                                as LayoutInflater, this
                )
    }

    init {
        orientation = VERTICAL
        this.useAttrs(attrs, R.styleable.GoalProgressDetailView) {
            brandingType =
                    it.getInt(R.styleable.GoalProgressDetailView_companyBrandingType,
                            CompanyBrandable.BRANDING_TYPE_NONE)
        }
    }

    private fun update() = viewBinding.apply {
        // Max is set before progress so the bar does not clamp the new progress against an older,
        // smaller max.
        progressBar.max = max
        progressBar.progress = progress

        // Example: progress 1500 and max 2000 in an English locale read "1,500 of 2,000".
        detailLabel.text = "${numberFormatter.format(progress)} of ${numberFormatter.format(max)}"
    }
}
