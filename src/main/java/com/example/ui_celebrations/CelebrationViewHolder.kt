/*
 * Binds one user row in the celebrations list. It loads the avatar and name, shows the birthday or
 * anniversary label depending on the type fixed when the holder was built, and sends taps on the
 * action button to the given callback. The button's background and icon tints come from branding
 * data and are set once in init, because they do not depend on the item being shown.
 */
package com.example.ui_celebrations

import android.view.ViewGroup
import com.example.ui_celebrations.databinding.ItemCelebrationBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.yearDifferenceFromNow

class CelebrationViewHolder(
    parent: ViewGroup,
    val imageLoader: ImageLoader,
    val type: CelebrationType,
    val onActionButtonClick: (IUser) -> Unit
) : SimpleViewHolder<IUser>(R.layout.item_celebration, parent) {

    private val itemBinding: ItemCelebrationBinding by lazy { ItemCelebrationBinding.bind(itemView) }

    override fun bindItem(item: IUser) {
        itemBinding.userImageView.loadUser(item, imageLoader)
        itemBinding.nameLabel.text = item.name

        itemBinding.birthdayLabel.showIf(type == CelebrationType.BIRTHDAY)

        // showIf returns whether the view ended up visible
        if (itemBinding.anniversaryLabel.showIf(type == CelebrationType.ANNIVERSARY)) {
            // A missing start date falls back to 0; the same count picks the plural form and fills
            // its number placeholder.
            val years = item.startDate?.yearDifferenceFromNow() ?: 0
            itemBinding.anniversaryLabel.text = itemBinding.anniversaryLabel.context.resources.getQuantityString(
                R.plurals.celebrating_years,
                years,
                years
            )
        }

        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        itemBinding.sendRecButtonFab.setOnClickListener { onActionButtonClick(item) }
    }

    init {
        itemBinding.sendRecButtonFab.backgroundTintList = itemBinding.sendRecButtonFab.getBrandingData().primaryColor.asColorStateList()
        itemBinding.sendRecButtonFab.imageTintList = itemBinding.sendRecButtonFab.getBrandingData().primaryTextColor.asColorStateList()
    }
}
