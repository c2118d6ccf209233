/*
 * Paged list adapter that creates a FeedBackViewHolder for each row and hands it the shared
 * loader, managers, viewer id, legacy flag and click callbacks. It then binds the helper at each
 * position. Recycled holders receive onRecycled so that their item subscriptions stop.
 */
package com.ixtadex.feedback

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.mobile.data.helper.FeedbackItemHelper
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager

class FeedbackAdapter(
    showInitialLoading: Boolean,
    val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    private val viewerMemberId: String,
    val configureAsLegacy: Boolean = true,
    val terminologyManager: ITerminologyManager,
    val onActionButtonClick: (FeedbackItemHelper) -> Unit,
    val onItemClick: (FeedbackItemHelper) -> Unit
) : LoadingPagedListAdapter<FeedbackItemHelper>(IdentifiableDiffCallback(), showInitialLoading) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedBackViewHolder(
            parent,
            imageLoader,
            userManager,
            terminologyManager,
            viewerMemberId,
            configureAsLegacy,
            onActionButtonClick,
            onItemClick
        )
    }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position leaves the holder unbound.
        getItem(position)?.let { item ->
            (holder as FeedBackViewHolder).bindItem(item)
        }
    }

    /**
     * Only holders implementing OnRecycledCallback are notified; the safe cast skips all others.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? OnRecycledCallback)?.onRecycled()
    }

    /**
     * Every row reports view type 1, so createVH ignores viewType.
     */
    override fun getVHType(position: Int): Int = 1
}
