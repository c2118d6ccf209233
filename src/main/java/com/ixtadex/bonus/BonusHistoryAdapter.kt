/*
 * Shows a paged list of bonus redemptions using a single row type. getVHType gives the same type
 * for every position, so createVH builds only BonusRedemptionViewHolder and bindVH can cast the
 * holder it receives. Each row is also told whether it sits at the last position.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import org.koin.core.component.KoinComponent

class BonusHistoryAdapter(var callback: BonusRedemptionViewHolder.Callback, val imageLoader: ImageLoader) :
    LoadingPagedListAdapter<IBonusRedemption>(IdentifiableDiffCallback()), KoinComponent {
  companion object {
    const val VIEW_TYPE_BONUS_REDEMPTION: Int = 73
  }

  /**
   * Any view type other than the one above throws.
   */
  override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      when (viewType) {
        VIEW_TYPE_BONUS_REDEMPTION -> BonusRedemptionViewHolder(parent, callback, true, imageLoader)
        else -> {
          throw IllegalArgumentException("Unknown view type: $viewType")
        }
      }

  override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item leaves the holder as it was. With itemCount 10, only position 9 is passed true.
    getItem(position)?.let { (holder as BonusRedemptionViewHolder).bindData(it, position == itemCount - 1) }
  }

  override fun getVHType(position: Int) = VIEW_TYPE_BONUS_REDEMPTION
}
