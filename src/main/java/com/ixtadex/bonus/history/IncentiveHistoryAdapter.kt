/*
 * Paged list adapter for incentive history with a single view type. Every row is an
 * IncentiveViewHolder sharing the same image loader, and rows are compared through
 * IdentifiableDiffCallback.
 */
package com.ixtadex.bonus.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.bonus.models.HistoryItemData
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter

class IncentiveHistoryAdapter(
  private val imageLoader: ImageLoader,
) : LoadingPagedListAdapter<HistoryItemData>(IdentifiableDiffCallback()) {

  override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return IncentiveViewHolder(parent, imageLoader)
  }

  /**
   * A null item makes bindVH return early, which leaves the holder as it was.
   */
  override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as? IncentiveViewHolder)?.bindItem(getItem(position) ?: return)
  }

  override fun getVHType(position: Int) = ONLY_TYPE

  companion object {
    private const val ONLY_TYPE = 1
  }
}
