/*
 * Renders one behavior bonus row by loading its image, showing its name and "+points", and dimming
 * and disabling the row when it cannot be redeemed.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixtadex.bonus.databinding.ItemBehaviorBonusBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus

class BonusViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val callback: (IBehaviorBonus) -> Unit
) : SimpleViewHolder<IBehaviorBonus>(R.layout.item_behavior_bonus, parent) {

    private val itemBinding: ItemBehaviorBonusBinding by lazy { ItemBehaviorBonusBinding.bind(itemView) }

    override fun bindItem(item: IBehaviorBonus) {
        itemBinding.run {
            bbImage.loadFromUrlItem(imageLoader, item, true, true)
            bbNameLabel.text = item.name
            bbPointsLabel.text = "+${item.points}"

            opacityView.isVisible = !item.canBeRedeemed
            // autoApprove is compared with true, so the automatic tag stays hidden when it is null
            // as well as when it is false.
            automaticTagTextView.isVisible = item.autoApprove == true

            // A disabled view does not perform clicks from touch, so non-redeemable rows ignore
            // taps even though the listener below is still set.
            bonusItemRootLayout.isEnabled = item.canBeRedeemed
            bonusItemRootLayout.setOnClickListener { callback(item) }
        }
    }
}
