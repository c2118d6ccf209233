/*
 * Binds paged FeedItemState items to holders chosen by subtype. getVHType maps each item to a view
 * type, createVH builds the matching holder, and bindVH binds only when the holder and item
 * subtypes agree. Any other item, including a null one, gets view type -1 and a BlankViewHolder,
 * which bindVH never binds.
 */
package com.ixtadex.feed.main

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.util.BlankViewHolder
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.feed.content.ClaimsItemViewHolder
import com.ixtadex.feed.content.RecognitionViewHolder
import com.ixtadex.feed.models.FeedItemState

/**
 * Adapter used to bind paginated FeedItemState
 */
class MainFeedAdapter : LoadingPagedListAdapter<FeedItemState>(IdentifiableDiffCallback(), false, true) {

    override fun getVHType(position: Int): Int =
        when (getItem(position)) {
            is FeedItemState.Recognition -> RECOGNITION_TYPE
            is FeedItemState.Claims -> CLAIMS_TYPE
            else -> -1
        }

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            RECOGNITION_TYPE -> RecognitionViewHolder(parent)
            CLAIMS_TYPE -> ClaimsItemViewHolder(parent)
            else -> BlankViewHolder(parent)
        }

    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ClaimsItemViewHolder && item is FeedItemState.Claims) {
            holder.bindItem(item)
        } else if (holder is RecognitionViewHolder && item is FeedItemState.Recognition) {
            // A Recognition item whose recognitionState is null leaves the holder unbound.
            item.recognitionState?.let { holder.bindItem(it) }
        }
    }

    companion object {
        /**
         * These values are only compared with each other and with -1, so any two distinct values
         * other than -1 would work.
         */
        private const val RECOGNITION_TYPE = 1
        private const val CLAIMS_TYPE = 2
    }
}
