/*
 * A ViewPager that sizes its height to its tallest child. Each child is measured with the pager's
 * width spec and an unspecified height. The largest result is then passed to ViewPager's own
 * measuring as an exact height.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

/**
 * A simple wrapping [ViewPager] implementation. This auto-measures to the height of its tallest child.
 */
class WrappingPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children this stays 0, so the pager measures to zero height; children of 120 and
        // 300 px give 300.
        var maxHeight = 0

        children.forEach {
            it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            maxHeight = max(maxHeight, it.measuredHeight)
        }

        val height = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, height)
    }
}
