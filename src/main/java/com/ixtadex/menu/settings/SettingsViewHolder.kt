/*
 * Binds a SettingsOptionState to a reused row view. Each bind first clears what the last item set,
 * then applies the text, the visibility and the click handlers, and subscribes to the
 * checked-state stream.
 */
package com.ixtadex.menu.settings

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.ItemMenuActionBinding
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SettingsViewHolder(parent: ViewGroup) :
    SimpleViewHolder<SettingsOptionState>(R.layout.item_menu_action, parent) {

    internal val itemBinding: ItemMenuActionBinding by lazy { ItemMenuActionBinding.bind(itemView) }

    override fun bindItem(item: SettingsOptionState) {
        // Clearing first keeps a reused holder from showing the previous item's switch or firing
        // its callbacks.
        resetBindings()
        itemBinding.itemTextView.text = item.itemText?.asString(context)
        itemBinding.rightArrowImageView.showIf(item.isTrailingIconVisible)
        // Set while the stream writes isChecked, so that change is not reported back through
        // onSwitchCheckAction.
        var isApplyingState = false
        if (itemBinding.itemSwitch.showIf(item.isSwitchVisible)) {
            itemBinding.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (!isApplyingState) item.onSwitchCheckAction?.invoke(isChecked)
            }
        }
        itemBinding.root.setOnClickListener {
            item.onItemClickAction?.invoke()
        }

        // The subscription is made even when the switch is hidden, and its values are then ignored
        // below. It ends with the holder's disposables.
        item.isSwitchChecked
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!item.isSwitchVisible) return@subscribe
                isApplyingState = true
                itemBinding.itemSwitch.isChecked = it
                isApplyingState = false
            }
            .disposeWith(disposables)
    }

    private fun resetBindings() = itemBinding.apply {
        itemTextView.text = null
        rightArrowImageView.hideIf(true)
        // A no-op listener replaces the old one, so later isChecked changes cannot reach the
        // previous item's action.
        itemSwitch.setOnCheckedChangeListener { _, _ ->  }
        itemSwitch.hideIf(true)
        root.setOnClickListener {  }
    }
}
