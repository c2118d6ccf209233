/*
 * Feeds a paged list of sync-ups into a RecyclerView. Each row gets a SyncUpViewHolder built with
 * the shared image loader, user manager, viewer id and click callback, and binding hands the item
 * at a position to that holder.
 */
package com.ixtadex.syncup

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp

class SyncUpAdapter(
    val imageLoader: ImageLoader,
    val userManager: IUserManager,
    val viewerMemberId: String,
    val onClick: (ISyncUp) -> Unit
) : LoadingPagedListAdapter<ISyncUp>(IdentifiableDiffCallback()) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SyncUpViewHolder(parent, imageLoader, userManager, viewerMemberId, onClick)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null, and then the holder is left as it was instead of being bound.
        val item = getItem(position) ?: return
        (holder as? SyncUpViewHolder)?.bindItem(item)
    }

    /**
     * Every position reports the same view type, and createVH ignores viewType anyway.
     */
    override fun getVHType(position: Int): Int = 1
}
