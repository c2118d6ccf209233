/*
 * Applies the same fixed pixel offsets around every item of a RecyclerView, whatever its position
 * or type.
 */
package com.ixtadex.common_ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same margins, in pixels.
 */
class MarginItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbours' offsets add up: with top 8 and bottom 8, two rows end up 16 px apart.
        outRect.set(left, top, right, bottom)
    }
}
