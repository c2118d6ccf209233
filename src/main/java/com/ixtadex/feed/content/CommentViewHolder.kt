/*
 * Binds one comment to its row: the sender's avatar and name, a timestamp resolved against the
 * view's context, and the comment body as formatted text rather than a plain string.
 */
package com.ixtadex.feed.content

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.ItemCommentBinding
import com.ixtadex.feed.models.CommentItemState

/**
 * A view holder for a single comment.
 */
class CommentViewHolder(parent: ViewGroup) :
    SimpleViewHolder<CommentItemState>(R.layout.item_comment, parent) {

    private val itemBinding by lazy { ItemCommentBinding.bind(itemView) }

    override fun bindItem(item: CommentItemState) = with(itemBinding) {

        senderImageView.loadUser(item.sender, this@CommentViewHolder)

        nameTextView.text = item.sender.name
        timestampTextView.text = item.timestamp.asString(context)

        commentTextView.text = item.comment.asFormattedText(context)
    }
}
