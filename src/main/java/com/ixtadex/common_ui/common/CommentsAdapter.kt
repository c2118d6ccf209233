/*
 * Supplies comment rows to a RecyclerView. Lists handed to ListAdapter are diffed with
 * IdentifiableDiffCallback, and each row is a CommentViewHolder built with the adapter's shared
 * user manager, image loader, bubble background, enable flag and long-click callback.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.post.IComment

class CommentsAdapter(
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    @DrawableRes private val bubbleBackgroundRes: Int = R.drawable.comment_bubble_bg_white,
    private val enableLongClick : Boolean = true,
    private val onLongClick : (IComment) -> Boolean
) : ListAdapter<IComment, CommentViewHolder>(IdentifiableDiffCallback()) {

    /**
     * viewType is ignored because all rows share one holder type. enableLongClick reaches the
     * holder as clickEnabled, where it only sets the bubble's isEnabled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(parent, userManager, imageLoader,bubbleBackgroundRes, enableLongClick,onLongClick = onLongClick)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // getItem reads from the list most recently applied by ListAdapter.
        val comment = getItem(position)
        holder.bindItem(comment)
    }
}
