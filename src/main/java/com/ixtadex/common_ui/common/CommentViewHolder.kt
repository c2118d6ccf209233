/*
 * Binds one comment to a row: it resolves the sender's display name through the user manager,
 * loads the avatar and any media through the injected image loader, and sends long presses on the
 * bubble back to the caller. Bubble background and clickability come from constructor arguments,
 * so every row built with the same arguments is styled alike.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemCommentInfoBinding
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.util.defaultIfNull

class CommentViewHolder(
    parent: ViewGroup,
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    @DrawableRes private val bubbleDrawableRes: Int = R.drawable.comment_bubble_bg_white,
    private val clickEnabled : Boolean = true,
    private val onLongClick: (IComment) -> Boolean
) :
    SimpleViewHolder<IComment>(R.layout.item_comment_info, parent) {

    /**
     * Bound on first use, then reused on every later bind of this recycled holder.
     */
    private val itemBinding : ItemCommentInfoBinding by lazy {
        ItemCommentInfoBinding.bind(itemView)
    }
    override fun bindItem(item: IComment) {
        // Falls back to the anonymous label in two cases: there is no creator id, or the user
        // manager can't resolve the id to a named user. For example, creatorId "u7" with no
        // matching user shows anonymous.
        val senderName = item.creatorId?.let { userId ->
            userManager.getUserById(userId)?.name ?: context.getString(R.string.anonymous)
        } ?: context.getString(R.string.anonymous)
        // Null when the comment has no creation time, which leaves the timestamp label with null
        // text.
        val timestamp = item.createdAt?.formatStandardWithTime(itemView.context)
        val message = item.formattedMessage
        val attachments = item.mediaLinks
        itemBinding.run {
            hiddenLabel.showIf(item.hidden.defaultIfNull(false))
            senderNameLabel.text = senderName

            profileImage.loadUserId(item.creatorId,imageLoader)

            commentContainer.run {
                // isEnabled follows clickEnabled, but the long-click listener below is set either
                // way.
                isEnabled = clickEnabled
                background = ContextCompat.getDrawable(context, bubbleDrawableRes)
                // The listener is replaced on every bind so a recycled row reports its current
                // comment. The lambda's Boolean tells Android whether the long press was consumed.
                setOnLongClickListener {
                    onLongClick(item)
                }
            }

            messageLabel.showIf(message.isNotBlank()) {
                text = message
            }

            timestampLabel.text = timestamp

            // A single check drives both the spread view and the media view, so they appear or
            // hide together.
            val hasAttachments = attachments.isNotEmpty()
            spreadView.showIf(hasAttachments)
            mediaView.showIf(hasAttachments) {
                setMediaLinks(attachments, imageLoader)
            }
        }
    }
}
