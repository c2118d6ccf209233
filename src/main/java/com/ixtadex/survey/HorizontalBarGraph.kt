/*
 * Lays out a horizontal row of BarGraphSectionView children, one per Section, each given that
 * section's colour and percent.
 */
package com.ixtadex.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt

/**
 * A graph of horizontal bars spaced based on [Section.percent].
 */
internal class HorizontalBarGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setSectionData(data: List<Section>) {
        // Clears earlier children so that repeated calls replace the sections instead of appending
        // to them.
        removeAllViews()
        for (section in data) {
            addSection(section)
        }
    }

    private fun addSection(data: Section) {
        addView(createSectionView(data))
    }

    private fun createSectionView(data: Section): BarGraphSectionView = BarGraphSectionView(context).apply {
        barColor = data.color
        barPercent = data.percent
        layoutParams = createLayoutParams(data)
    }

    /**
     * Zero width with a weight equal to the percent splits the row in proportion to the weights.
     * Sections of 60 and 40 take 60% and 40% of the width, and weights that do not add up to 100
     * still share the row proportionally.
     */
    private fun createLayoutParams(data: Section): LayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, data.percent.toFloat())

    /**
     * An individual segment in the horizontal bar graph.
     */
    class Section(
        @ColorInt
        val color: Int,
        val percent: Int,
    )
}
