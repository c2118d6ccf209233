package com.ixtadex.common_ui.common

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipes the rows of a list in the given directions. On a [SwipeViewHolder] only the foreground
 * moves, uncovering the action view of the swipe's direction; other rows don't swipe.
 */
abstract class SwipeActionCallback(swipeDirs: Int) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    private var isSwipeEnabled = true

    /**
     * Called with true when a row starts being swiped and with false when it is let go.
     */
    abstract fun onSwipingStateChanged(isSwiping: Boolean)

    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }

    override fun isItemViewSwipeEnabled(): Boolean = isSwipeEnabled

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is SwipeViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) onSwipingStateChanged(true)
        if (viewHolder is SwipeViewHolder) {
            getDefaultUIUtil().onSelected(viewHolder.swipeForeGroundView)
        } else {
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        onSwipingStateChanged(false)
        if (viewHolder is SwipeViewHolder) {
            getDefaultUIUtil().clearView(viewHolder.swipeForeGroundView)
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder !is SwipeViewHolder) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        // A left swipe (negative dX) uncovers the left-swipe action, a right swipe the other one.
        viewHolder.swipeLeftActionView?.visibility = if (dX < 0) View.VISIBLE else View.INVISIBLE
        viewHolder.swipeRightActionView?.visibility = if (dX > 0) View.VISIBLE else View.INVISIBLE
        getDefaultUIUtil().onDraw(
            c, recyclerView, viewHolder.swipeForeGroundView, dX, dY, actionState, isCurrentlyActive
        )
    }
}
