/*
 * Binds a header row's text from a PushOptionState, resolving its UiString with the view's
 * context; a null itemText leaves the label empty.
 */
package com.ixtadex.menu.push

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.ItemPushHeaderBinding

class PushHeaderViewHolder(parent: ViewGroup) :
    SimpleViewHolder<PushOptionState>(R.layout.item_push_header, parent) {

    override fun bindItem(item: PushOptionState) {
        val binding = itemBinding

        binding.itemTextView.text = item.itemText?.asString(context)
    }

    /**
     * Bound lazily, once per holder.
     */
    private val itemBinding by lazy { ItemPushHeaderBinding.bind(itemView) }
}
