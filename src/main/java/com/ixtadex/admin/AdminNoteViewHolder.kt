/*
 * Binds one admin note row: it looks up the note's author through userManager, loads their image,
 * and fills in the title and message.
 */
package com.ixtadex.admin

import android.view.ViewGroup
import com.ixtadex.admin.databinding.ItemReportingNoteBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.admin.R

class AdminNoteViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager
) : SimpleViewHolder<IAdminNote>(R.layout.item_reporting_note, parent) {

    /**
     * Bound to itemView on first use and reused every time the holder is rebound.
     */
    private val itemBinding by lazy {
        ItemReportingNoteBinding.bind(itemView)
    }

    override fun bindItem(item: IAdminNote) {
        // The user may be null; the title is still formatted, with a null name.
        val user = userManager.getUserById(item.userId)
        itemBinding.userImage.loadUser(user, imageLoader)
        itemBinding.titleLabel.text = itemView.context.getString(R.string.admin_note_title, user?.name)
        itemBinding.messageLabel.text = item.message
    }
}
