/*
 * Renders one coloured graph segment with a percentage label. Setting barColor or barPercent
 * writes straight through to the inflated bar and label views, and the init block fills both from
 * XML attributes, falling back to system blue and 20.
 */
package com.ixtadex.survey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.survey.databinding.BarGraphSectionBinding
import kotlin.LazyThreadSafetyMode

/**
 * Graph bar for [HorizontalBarGraph]
 */
internal class BarGraphSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated on first access, which first happens when the init block assigns barColor, so the
     * child views exist before any setter touches them.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        BarGraphSectionBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    private val defaultColor = ContextCompat.getColor(context, R.color.system_blue)
    private val defaultPercent = 20

    var barColor: Int = defaultColor
        set(value) {
            field = value
            viewBinding.bar.setBackgroundColor(value)
        }

    var barPercent: Int = defaultPercent
        set(value) {
            field = value
            // The label shows the raw value with a percent sign, so 35 becomes "35%"; no range
            // check is applied.
            viewBinding.label.text = "$value%"
        }

    init {
        useAttrs(attrs, R.styleable.BarGraphSectionView) {
            barColor = it.getColor(R.styleable.BarGraphSectionView_barColor, defaultColor)
            barPercent = it.getInteger(R.styleable.BarGraphSectionView_barPercent, defaultPercent)
        }
    }
}
