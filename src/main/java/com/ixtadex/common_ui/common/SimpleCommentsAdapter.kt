/*
 * Supplies SimpleCommentViewHolder rows for a list of comments. Items are diffed with
 * IdentifiableDiffCallback, and every holder gets the same anonymization flag, user lookup, image
 * loader and bubble background.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.common.ISimpleComment

class SimpleCommentsAdapter(
    private val anonymizeUsers: Boolean = false,
    private val userManager: IUserManager,
    private val imageLoader: ImageLoader,
    private val bubbleBackgroundRes: Int = R.drawable.comment_bubble_bg_white
) :
    ListAdapter<ISimpleComment, SimpleCommentViewHolder>(
        IdentifiableDiffCallback<ISimpleComment>()
    ) {
    /**
     * Each new holder is built with this adapter's settings, so every row in one list looks and
     * anonymizes alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleCommentViewHolder {
        return SimpleCommentViewHolder(
            parent = parent,
            anonymizeUsers = anonymizeUsers,
            userManager = userManager,
            imageLoader = imageLoader,
            bubbleDrawableRes = bubbleBackgroundRes
        )
    }

    /**
     * Binding only hands the current item to the holder, which does all the view work.
     */
    override fun onBindViewHolder(holder: SimpleCommentViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}
