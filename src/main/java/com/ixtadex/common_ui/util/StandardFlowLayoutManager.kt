/*
 * Lays out RecyclerView items in a row that wraps onto new lines when full, using the Flexbox
 * layout manager.
 */
package com.ixtadex.common_ui.util

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class StandardFlowLayoutManager(context: Context) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    init {
        // Packs the items in each row toward its start edge.
        justifyContent = JustifyContent.FLEX_START
    }
}
