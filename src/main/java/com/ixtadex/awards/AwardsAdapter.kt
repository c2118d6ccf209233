/*
 * Paged adapter for the award list. Every row is an AwardViewHolder that gets the same user
 * manager, image loader and click callbacks, and IdentifiableDiffCallback handles item diffing.
 */
package com.ixtadex.awards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward

class AwardsAdapter(
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    private val onMyNominationsClick: (award: IAward) -> Unit,
    private val onNominateClick: (award: IAward) -> Unit
) : LoadingPagedListAdapter<IAward>(IdentifiableDiffCallback()) {
    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AwardViewHolder(
            parent = parent,
            imageLoader = imageLoader,
            userManager = userManager,
            onMyNominationsClick = onMyNominationsClick,
            onNominateClick = onNominateClick,
        )
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder untouched. The safe cast also skips any holder that is not
        // an AwardViewHolder instead of throwing.
        getItem(position)?.let { item ->
            (holder as? AwardViewHolder)?.bindItem(item)
        }
    }

    /**
     * Every position reports type 1, so createVH only ever builds award holders.
     */
    override fun getVHType(position: Int): Int = 1
}
