/*
 * Passes the list-end layout id and parent to SimpleViewHolder, then writes each bound string into
 * that layout's no-data label, creating the binding lazily on first bind.
 */
package com.ixtadex.common_ui.util

import android.view.ViewGroup
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemListEndBinding

class EmptyStateViewHolder(parent: ViewGroup) :
    SimpleViewHolder<String>(R.layout.item_list_end, parent) {

    private val itemBinding by lazy { ItemListEndBinding.bind(itemView) }

    override fun bindItem(item: String) {
        itemBinding.noDataLabel.text = item
    }
}
