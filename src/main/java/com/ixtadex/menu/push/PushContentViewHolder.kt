/*
 * Binds a PushOptionState to a row holding text and a switch, clearing the old text and listener
 * before each bind so that a recycled row keeps nothing from its previous item.
 */
package com.ixtadex.menu.push

import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.ItemPushActionBinding
import android.view.ViewGroup

class PushContentViewHolder(parent: ViewGroup) :
    SimpleViewHolder<PushOptionState>(R.layout.item_push_action, parent) {

    override fun bindItem(item: PushOptionState) {
        val binding = resetBindings()

        binding.itemTextView.text = item.itemText?.asString(context)

        binding.itemSwitch.showIf(true) { switch ->
            with(switch) {
                // isChecked is set while the no-op listener from resetBindings is still attached,
                // so restoring the state never invokes the previous item's onSwitchCheckAction.
                isChecked = item.isSwitchChecked
                setOnCheckedChangeListener { _, isChecked ->
                    item.onSwitchCheckAction?.invoke(isChecked)
                }
            }
        }
    }

    private val itemBinding by lazy { ItemPushActionBinding.bind(itemView) }

    private fun resetBindings(): ItemPushActionBinding {
        itemBinding.apply {
            itemTextView.text = null
            itemSwitch.setOnCheckedChangeListener { _, _ -> }
        }
        return itemBinding
    }
}
