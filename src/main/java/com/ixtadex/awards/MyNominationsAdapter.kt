/*
 * Pages the viewer's nominations for one award fixed at construction. Each row is bound as that
 * award paired with a nomination, so every holder shares the same question texts. Every position
 * uses view type 1.
 */
package com.ixtadex.awards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.INomination

class MyNominationsAdapter(
    private val award: IAward,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager
) : LoadingPagedListAdapter<INomination>(IdentifiableDiffCallback(), true) {
    override fun getVHType(position: Int) = 1

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyNominationViewHolder(parent, imageLoader, userManager)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder as MyNominationViewHolder).bindItem(award to item)
        }
    }
}
