/*
 * Shows comment states in a list, each bound to a CommentViewHolder. Submitted lists are diffed by
 * comment id and rows are rebound only when their state differs.
 */
package com.ixtadex.feed.dialogs

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.feed.content.CommentViewHolder
import com.ixtadex.feed.models.CommentItemState

/**
 * Lists the comments of the comments dialog, one CommentViewHolder a comment.
 */
class CommentsAdapter : ListAdapter<CommentItemState, CommentViewHolder>(IdentifiableDiffCallback()) {

    /**
     * There is only one row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder(parent)

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}
