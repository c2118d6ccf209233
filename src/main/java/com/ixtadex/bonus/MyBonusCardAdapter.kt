/*
 * Shows bonus redemptions in a diff-based list, building each row as a BonusRedemptionViewHolder
 * that shares the adapter's callback and image loader.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import org.koin.core.component.KoinComponent

class MyBonusCardAdapter(
    val callback: BonusRedemptionViewHolder.Callback,
    val imageLoader: ImageLoader
) : ListAdapter<IBonusRedemption, BonusRedemptionViewHolder>(IdentifiableDiffCallback()), KoinComponent {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusRedemptionViewHolder {
        return BonusRedemptionViewHolder(parent, callback, false, imageLoader)
    }

    override fun onBindViewHolder(holder: BonusRedemptionViewHolder, position: Int) {
        // Passes whether this row is the final one. With three items, only position 2 gets true.
        getItem(position)?.let {
            holder.bindData(it, position == itemCount - 1)
        }
    }
}
