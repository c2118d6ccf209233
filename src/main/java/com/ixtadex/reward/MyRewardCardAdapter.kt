/*
 * Shows reward redemptions in a RecyclerView. Items are diffed with IdentifiableDiffCallback, and
 * each row is bound through a RewardRedemptionViewHolder that shares the callback and imageLoader.
 */
package com.ixtadex.reward

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent

class MyRewardCardAdapter(
  private val callback: RewardRedemptionViewHolder.Callback,
  private val imageLoader: ImageLoader,
) : ListAdapter<IRewardRedemption, RewardRedemptionViewHolder>(IdentifiableDiffCallback<IRewardRedemption>()),
  KoinComponent {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardRedemptionViewHolder {
    return RewardRedemptionViewHolder(parent, callback, false, imageLoader)
  }

  override fun onBindViewHolder(holder: RewardRedemptionViewHolder, position: Int) {
    // A null item is skipped and the holder keeps its old content.
    val item = getItem(position) ?: return
    // Only the final row is flagged. With itemCount 3, position 2 gets isLast true and positions 0
    // and 1 get false.
    holder.bindData(item, isLast = position == itemCount - 1)
  }

}
