/*
 * Shows one comment in a list row as a chat bubble with the sender's name, avatar, message and
 * timestamp. When anonymizeUsers is on, every real identity is replaced by a numbered respondent
 * label, an anonymous marker and an anonymous avatar.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemCommentSimpleBinding
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.common.ISimpleComment

class SimpleCommentViewHolder(
    parent: ViewGroup,
    private val anonymizeUsers: Boolean = false,
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    private val bubbleDrawableRes: Int = R.drawable.comment_bubble_bg_white
) : SimpleViewHolder<ISimpleComment>(R.layout.item_comment_simple, parent) {
    private val itemBinding by lazy { ItemCommentSimpleBinding.bind(itemView) }

    /**
     * The bubble background is set once per holder rather than on every bind, because the drawable
     * choice never changes for a given holder.
     */
    init {
        itemBinding.commentBubbleLayout.background =
            ContextCompat.getDrawable(itemBinding.commentBubbleLayout.context, bubbleDrawableRes)
    }

    override fun bindItem(item: ISimpleComment) {
        // If the creator id does not resolve to a user through userManager, the name label is left
        // empty instead of failing.
        itemBinding.senderNameLabel.text = if (!anonymizeUsers && item.creatorId != null) {
            item.creatorId?.let { userManager.getUserById(it)?.name } ?: ""
        } else {
            // The respondent number is one-based, so the row at adapter position 0 is formatted as
            // number 1 with R.string.respondent.
            itemView.context.getString(R.string.respondent, adapterPosition + 1)
        }
        // The anonymous text is only filled in when showIf reports the label as shown.
        if (itemBinding.anonymousLabel.showIf(anonymizeUsers)) {
            itemBinding.anonymousLabel.text = "*" + getString(R.string.anonymous)
        }

        if (anonymizeUsers) {
            itemBinding.profileImage.loadAnonymousUser(imageLoader)
        } else {
            itemBinding.profileImage.loadUserId(item.creatorId, imageLoader)
        }
        itemBinding.messageLabel.text = item.message
        // A comment with no creation time gets a null, and so empty, timestamp.
        itemBinding.timestampLabel.text = item.createdAt?.let { it.formatStandardWithTime(itemView.context) }
    }
}
