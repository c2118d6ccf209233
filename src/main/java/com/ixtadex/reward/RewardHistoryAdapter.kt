/*
 * Shows a paged list of past reward redemptions, building one kind of row holder and binding each
 * loaded item to it. Rows share the callback and image loader, and the last row is flagged when
 * bound.
 */
package com.ixtadex.reward

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent

/**
 * Each holder gets callback when it is created, so reassigning callback affects only holders
 * created afterwards.
 */
class RewardHistoryAdapter(
    var callback: RewardRedemptionViewHolder.Callback,
    val imageLoader: ImageLoader
) :
    LoadingPagedListAdapter<IRewardRedemption>(IdentifiableDiffCallback()),
    KoinComponent {

    /**
     * Only VIEW_TYPE_REWARD_REDEMPTION is ever returned by getVHType, so any other type is
     * rejected.
     */
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REWARD_REDEMPTION -> RewardRedemptionViewHolder(
                parent,
                callback,
                true,
                imageLoader
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Null items are skipped, leaving the holder unbound. The cast relies on createVH
        // producing only RewardRedemptionViewHolder.
        item?.let { (holder as RewardRedemptionViewHolder).bindData(it, position == itemCount - 1) }
    }

    override fun getVHType(position: Int): Int {
        return VIEW_TYPE_REWARD_REDEMPTION
    }

    companion object {
        const val VIEW_TYPE_REWARD_REDEMPTION = 73
    }
}
