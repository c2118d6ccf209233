/*
 * Lists users as rows showing a profile image, a name, and, when present, a job title and primary
 * group. Because it is a ListAdapter, submitted lists are diffed with IdentifiableDiffCallback.
 * Each row is built by UserViewHolder from item_name_selection through SimpleViewHolder.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemNameSelectionBinding
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.hasJobTitle
import com.ixtadex.mobile.domain.model.user.hasPrimaryGroup

class UsersAdapter : ListAdapter<IUser, UsersAdapter.UserViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserViewHolder(parent)

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) =
        holder.bindItem(getItem(position))

    inner class UserViewHolder(parent: ViewGroup) : SimpleViewHolder<IUser>(R.layout.item_name_selection, parent) {

        // Built once per holder on first bind and reused each time the holder is rebound.
        private val itemBinding by lazy { ItemNameSelectionBinding.bind(itemView) }

        override fun bindItem(item: IUser): Unit = with(itemBinding) {
            // The row itself takes no clicks; only the profile image is enabled to open the
            // profile.
            root.isClickable = false
            profileImage.loadUser(item, this@UserViewHolder)
            profileImage.allowClickForProfile = true
            nameLabel.text = item.name
            // The job and group labels depend on hasJobTitle and hasPrimaryGroup, and their text
            // is set inside the showIf block.
            jobLabel.showIf(item.hasJobTitle()) { text = item.jobTitle }
            groupLabel.showIf(item.hasPrimaryGroup()) { text = item.primaryGroupName }
        }

    }
}
