/*
 * Gives access to the views a holder uses for swiping: a foreground view and optional left and
 * right action views.
 */
package com.ixtadex.common_ui.common

import android.view.View

import com.ixtadex.common_ui.widgets.SwipeActionView

interface SwipeViewHolder {
    val swipeLeftActionView: SwipeActionView?
    val swipeRightActionView: SwipeActionView?
    val swipeForeGroundView: View
}
