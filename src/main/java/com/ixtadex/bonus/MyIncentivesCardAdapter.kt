/*
 * Lists incentive claims in a diff-based adapter. Each row is a MyIncentiveViewHolder that
 * receives the adapter's bonus callback and image loader.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim

class MyIncentivesCardAdapter(
    val callback: (IBehaviorBonus) -> Unit,
    val imageLoader: ImageLoader
) :
    ListAdapter<IIncentiveClaim, MyIncentiveViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyIncentiveViewHolder {
        return MyIncentiveViewHolder(parent, callback, imageLoader)
    }

    override fun onBindViewHolder(holder: MyIncentiveViewHolder, position: Int) {
        // Binds through bindData, passing true only for position itemCount - 1 so that only the
        // final row hides its underline.
        getItem(position)?.let {
            holder.bindData(it, position == itemCount - 1)
        }
    }
}
