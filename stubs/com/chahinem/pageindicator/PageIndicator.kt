// Stand-in for the page indicator library (com.chahinem.pageindicator, not served here): the one view and member the
// app calls, attachTo(ViewPager). It draws one dot per page of the pager, the current page's dot larger and darker, and
// follows page changes and changes to the pager's adapter.
package com.chahinem.pageindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3f * density
    private val selectedDotRadius = 4f * density
    private val dotSpacing = 12f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pager: ViewPager? = null
    private var count = 0
    private var selected = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() = sync()
    }

    /** Shows the pages of [viewPager] and follows it from now on; a second call moves to the new pager. */
    fun attachTo(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        viewPager.adapter?.registerDataSetObserver(adapterObserver)
        viewPager.addOnAdapterChangeListener { _, old, new ->
            old?.unregisterDataSetObserver(adapterObserver)
            new?.registerDataSetObserver(adapterObserver)
            sync()
        }
        sync()
    }

    private fun sync() {
        val pager = pager ?: return
        count = pager.adapter?.count ?: 0
        selected = pager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (if (count > 0) ((count - 1) * dotSpacing + 2 * selectedDotRadius) else 0f)
        val height = paddingTop + paddingBottom + 2 * selectedDotRadius
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val rowWidth = (count - 1) * dotSpacing
        val startX = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until count) {
            val isSelected = page == selected
            paint.color = if (isSelected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(startX + page * dotSpacing, centerY, if (isSelected) selectedDotRadius else dotRadius, paint)
        }
    }
}
