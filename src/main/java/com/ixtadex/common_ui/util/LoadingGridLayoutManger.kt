/*
 * Grid manager that makes the adapter's extra row span the whole width, while every other item
 * takes one span.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class LoadingGridLayoutManger<T>(
    context: Context,
    spanCount: Int,
    val loadingAdapter: T
) : GridLayoutManager(context, spanCount) where T : LoadingPagedListAdapter<*> {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) = when (position) {
                // With spanCount 3 and 20 items, position 20 spans all 3 columns.
                loadingAdapter.extraRowPosition -> spanCount
                else -> 1
            }
        }
    }
}
