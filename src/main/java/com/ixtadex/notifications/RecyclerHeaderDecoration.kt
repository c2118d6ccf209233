/*
 * Draws section headers for a RecyclerView. getItemOffsets reserves headerHeight pixels above each
 * header row, and onDrawOver then paints a grey band with the section title into that space after
 * the rows are drawn. With sticky set, the first visible child also gets its section's title,
 * which is held at the top and pushed up by the next header below it. The callback decides both
 * which positions are headers and what text they show.
 */
package com.ixtadex.notifications

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a section header of headerHeight pixels above each row that the callback marks as a
 * header. With sticky set, the current section's header stays pinned at the top of the list.
 */
class RecyclerHeaderDecoration(
    private val headerHeight: Int,
    private val sticky: Boolean,
    private val callback: HeaderCallback
) : RecyclerView.ItemDecoration() {

    interface HeaderCallback {
        fun isHeader(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence?
    }

    private val backgroundPaint = Paint().apply { color = 0xFFF2F2F2.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF616161.toInt()
        isFakeBoldText = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are leaving or not yet bound report NO_POSITION. They get no gap, so the
        // callback is never asked about an invalid position.
        outRect.top = if (position != RecyclerView.NO_POSITION && callback.isHeader(position)) headerHeight else 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The text is half the band height, so a 48 px band gives 24 px text.
        textPaint.textSize = headerHeight * 0.5f
        var previousHeaderTop = Int.MAX_VALUE
        // The children are walked from bottom to top. When the first visible child is reached,
        // previousHeaderTop already holds the top of the nearest header drawn below it.
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val isFirstVisible = i == 0
            // Rows that are not headers are skipped, except the top child when sticky, which shows
            // its section's title even in the middle of a section.
            if (!callback.isHeader(position) && !(sticky && isFirstVisible)) continue
            val title = callback.getSectionHeader(position)
            // If the title is null or empty, nothing is drawn, but getItemOffsets still leaves a
            // blank gap above a header row.
            if (title.isNullOrEmpty()) continue
            var top = child.top - headerHeight
            // With headerHeight 40 and the top child at 10, top is -30 and is raised to 0. If the
            // next header was drawn at 25, the cap is 25 - 40 = -15, so the pinned header slides
            // up out of view.
            if (sticky && isFirstVisible) {
                // Pinned at the top until the next section's header pushes it up.
                top = maxOf(0, top).coerceAtMost(previousHeaderTop - headerHeight)
            }
            drawHeader(c, parent, top, title)
            previousHeaderTop = top
        }
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, title: CharSequence) {
        val bottom = top + headerHeight
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), backgroundPaint)
        // The ascent is negative, so this centres the text vertically. For example, height 40,
        // ascent -15 and descent 4 give a baseline of (40 - 4 + 15) / 2 = 25.5 below top.
        val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
        // The title starts two thirds of headerHeight to the right of the left padding.
        c.drawText(title, 0, title.length, parent.paddingLeft + headerHeight * 0.66f, baseline, textPaint)
    }
}
