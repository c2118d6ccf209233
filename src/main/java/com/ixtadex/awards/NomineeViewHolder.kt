/*
 * Binds one user row in the nominee list, loading the user's image through the given ImageLoader
 * and showing their name. The view binding is created on the first bind and reused on later binds.
 */
package com.ixtadex.awards

import android.view.ViewGroup
import com.ixtadex.awards.databinding.ItemNomineeBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.model.user.IUser

class NomineeViewHolder(parent: ViewGroup, private val imageLoader: ImageLoader)
    : SimpleViewHolder<IUser>(R.layout.item_nominee, parent) {

    private val itemBinding: ItemNomineeBinding by lazy { ItemNomineeBinding.bind(itemView) }

    override fun bindItem(item: IUser) {
        itemBinding.nomineeImageView.loadUser(item, imageLoader)
        itemBinding.userName.setText(item.name)
    }
}
