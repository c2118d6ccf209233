/*
 * Wraps a UserTag widget created for the parent's context. The two-argument bindItem sets the
 * user, then the delete button's visibility and its click callback.
 */
package com.ixtadex.common_ui.util

import android.view.ViewGroup
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.widgets.UserTag
import com.ixtadex.mobile.domain.model.user.IUser

class UserTagViewHolder(
	parent: ViewGroup,
	private val imageLoader: ImageLoader,
	private val onDeleteClick: (IUser) -> Unit,
) : SimpleViewHolder<IUser>(UserTag(parent.context)) {
	/**
	 * The cast holds because the UserTag created above is the itemView given to the superclass.
	 */
	private val userTag = itemView as UserTag

	override fun bindItem(item: IUser) {
		userTag.setUser(item, imageLoader)
	}

	fun bindItem(item: IUser, showDeleteButtons: Boolean) {
		bindItem(item)
		userTag.showDeleteButton = showDeleteButtons
		userTag.onDeleteClick(onDeleteClick)
	}

}
