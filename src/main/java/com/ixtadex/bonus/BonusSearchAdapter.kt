/*
 * Pages behavior bonuses into a list in which every row is a BonusViewHolder that forwards taps to
 * the given callback. Row changes are diffed with IdentifiableDiffCallback.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus

private const val VIEW_TYPE_BONUS = 1

class BonusSearchAdapter(
    val imageLoader: ImageLoader,
    val callback: (IBehaviorBonus) -> Unit
) : LoadingPagedListAdapter<IBehaviorBonus>(IdentifiableDiffCallback()) {
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BonusViewHolder(parent = parent, imageLoader = imageLoader, callback = callback)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions whose item is still null, such as unloaded pages, are left unbound.
        getItem(position)?.run { (holder as BonusViewHolder).bindItem(this) }
    }

    override fun getVHType(position: Int): Int {
        // There is only one row type, so every position returns the same value.
        return VIEW_TYPE_BONUS
    }
}
