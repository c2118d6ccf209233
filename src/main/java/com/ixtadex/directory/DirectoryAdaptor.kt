/*
 * Shows paged IUser items as DirectoryViewHolder rows and diffs them with
 * IdentifiableDiffCallback. Every holder gets the same image loader, selection tracker and click
 * lambda that were passed to the adapter.
 */
package com.ixtadex.directory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.domain.model.user.IUser

public class DirectoryAdaptor(
        private val imageLoader: ImageLoader,
        private val selectionTracker: SelectionTracker<IUser>,
        private val onUserClick: (IUser) -> Unit
) : LoadingPagedListAdapter<IUser>(IdentifiableDiffCallback()) {
    /**
     * Every row uses one view type, so createVH never looks at viewType.
     */
    override fun getVHType(position: Int): Int = 1

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DirectoryViewHolder(parent, imageLoader, selectionTracker, onUserClick)
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, or a holder of another type, is skipped, so that row keeps whatever it was
        // last bound to.
        getItem(position)?.let { item -> (holder as? DirectoryViewHolder)?.bindItem(item) }
    }
}
