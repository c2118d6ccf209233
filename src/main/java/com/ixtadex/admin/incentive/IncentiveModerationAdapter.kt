/*
 * Shows paged moderation items, one row type only, and turns a left or right swipe into that
 * item's own action. createVH gives each IncentiveViewHolder the shared image loader, bindVH
 * passes it the item, and the inner SwipeCallback looks up the swiped item in the adapter before
 * running its action.
 */
package com.ixtadex.admin.incentive

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SwipeActionCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter

internal class IncentiveModerationAdapter(
    private val imageLoader: ImageLoader
) : LoadingPagedListAdapter<ModerationItemData>(IdentifiableDiffCallback()) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IncentiveViewHolder(parent, imageLoader)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        val item = getItem(position) ?: return
        (holder as? IncentiveViewHolder)?.bindItem(item)
    }

    override fun getVHType(position: Int): Int {
        // Every position reports this one type, so createVH can ignore viewType.
        return ONLY_SUPPORTED_TYPE
    }

    val swipeCallback: SwipeCallback = SwipeCallback()

    inner class SwipeCallback : SwipeActionCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            with(viewHolder as IncentiveViewHolder) {
                // A null item at the swiped position skips both the action and the rebind below.
                val data = getItem(absoluteAdapterPosition) ?: return
                when (direction) {
                    ItemTouchHelper.LEFT -> data.swipeLeftAction?.invoke()
                    // Any other direction runs no action, but the row is still rebound.
                    ItemTouchHelper.RIGHT -> data.swipeRightAction?.invoke()
                }
                // Rebind the row so the swiped item is drawn back in place
                notifyItemChanged(adapterPosition)
            }
        }

        override fun onSwipingStateChanged(isSwiping: Boolean) {
        }
    }

    companion object {
        private const val ONLY_SUPPORTED_TYPE = 1
    }
}
