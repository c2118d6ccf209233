/*
 * Supplies paged admin reward redemptions to a RecyclerView through a single row type. createVH
 * builds each RewardModerationViewHolder with the adapter's image loader, user manager, points
 * flag, shared selection tracker and long-click callback. bindVH passes the loaded item to that
 * holder, and attaching a row re-syncs its selection mode with the tracker.
 */
package com.ixtadex.admin.reward

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption

class RewardModerationAdapter(
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val pointsEnabled: Boolean = true,
    private val tracker: SelectionTracker<AdminRewardRedemption>,
    private val onLongClick: (AdminRewardRedemption) -> Boolean,
) : LoadingPagedListAdapter<AdminRewardRedemption>(IdentifiableDiffCallback()) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RewardModerationViewHolder(
            parent,
            imageLoader,
            userManager,
            pointsEnabled,
            tracker,
            onLongClick
        )

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no loaded item yields null, and the holder is then left unbound for that
        // pass.
        val item = getItem(position) ?: return
        (holder as? RewardModerationViewHolder)?.bindItem(item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? SelectableViewHolder<*>)?.syncSelectMode()
    }

    /**
     * Every position reports the same type, so createVH never needs to read viewType.
     */
    override fun getVHType(position: Int): Int = VIEW_TYPE_ADMIN_REWARD
}

private const val VIEW_TYPE_ADMIN_REWARD = 1
