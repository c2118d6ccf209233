/*
 * Connects a paged list of admin bonus redemptions to a RecyclerView that shows one row layout.
 * Every row is an AdminBonusViewHolder that shares the adapter's image loader, user manager,
 * selection tracker and callbacks. Binding fetches the item at the given position and passes it to
 * the holder. When a holder is attached again, its selection state is refreshed.
 */
package com.ixtadex.admin.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption

private const val VIEW_TYPE_ADMIN_BONUS = 1

class AdminBonusAdapter(
  private val imageLoader: ImageLoader,
  private val userManager: IUserManager,
  private val tracker: SelectionTracker<AdminBonusRedemption>,
  private val pointsEnabled: Boolean = true,
  private val onViewProof: (item: AdminBonusRedemption) -> Unit,
  private val onLongClick: (item: AdminBonusRedemption) -> Boolean
) : LoadingPagedListAdapter<AdminBonusRedemption>(IdentifiableDiffCallback()) {

  override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return AdminBonusViewHolder(parent, imageLoader, userManager, tracker, pointsEnabled, onViewProof, onLongClick)
  }

  override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item returns early, so the holder keeps whatever it showed before.
    val item = getItem(position) ?: return

    (holder as? AdminBonusViewHolder)?.bindItem(item)
  }

  /**
   * Selection mode can change while a holder is detached, so its check state is brought up to date
   * each time it reappears.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    (holder as? SelectableViewHolder<*>)?.syncSelectMode()
  }

  /**
   * Every position uses the same view type, so all holders are interchangeable.
   */
  override fun getVHType(position: Int): Int {
    return VIEW_TYPE_ADMIN_BONUS
  }

}
