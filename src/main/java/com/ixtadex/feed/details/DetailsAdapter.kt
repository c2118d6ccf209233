/*
 * Shows a mixed list of recognition and comment items in a RecyclerView. getItemViewType maps each
 * item's class to a view-type code, onCreateViewHolder turns that code into a matching holder, and
 * onBindViewHolder binds only when the holder and the item agree. Changes between submitted lists
 * are diffed through IdentifiableDiffCallback.
 */
package com.ixtadex.feed.details

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.util.BlankViewHolder
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.feed.content.CommentViewHolder
import com.ixtadex.feed.content.RecognitionViewHolder
import com.ixtadex.feed.models.CommentItemState
import com.ixtadex.feed.models.RecognitionItemState
import com.ixtadex.mobile.domain.interfaces.Identifiable

internal class DetailsAdapter :
        ListAdapter<Identifiable, RecyclerView.ViewHolder>(IdentifiableDiffCallback()) {

    companion object {
        /**
         * The codes only need to differ from each other; any item that is neither a comment nor a
         * recognition gets BLANK_ITEM and a BlankViewHolder.
         */
        private const val RECOGNITION_ITEM = 1
        private const val COMMENT_ITEM = 0
        private const val BLANK_ITEM = -1
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]

        return when (item) {
            is CommentItemState -> COMMENT_ITEM
            is RecognitionItemState -> RECOGNITION_ITEM
            else -> BLANK_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                RECOGNITION_ITEM -> RecognitionViewHolder(parent)
                COMMENT_ITEM -> CommentViewHolder(parent)
                else -> BlankViewHolder(parent)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        // Holder and item are checked separately because the view type is chosen from the item but
        // the holder is created from the code, so a BlankViewHolder matches neither branch and is
        // left unbound.
        if (holder is RecognitionViewHolder && item is RecognitionItemState) {
            holder.bindItem(item)
        }

        if (holder is CommentViewHolder && item is CommentItemState) {
            holder.bindItem(item)
        }
    }
}
