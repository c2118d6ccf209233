/*
 * Uses the same list-end layout and binding as EmptyStateViewHolder; each bound string replaces
 * the no-data label text, with the binding created lazily on first use.
 */
package com.ixtadex.common_ui.util

import android.view.ViewGroup
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemListEndBinding

class EndOfListViewHolder(parent: ViewGroup) :
    SimpleViewHolder<String>(R.layout.item_list_end, parent) {

    private val itemBinding by lazy { ItemListEndBinding.bind(itemView) }

    override fun bindItem(item: String) {
        itemBinding.noDataLabel.text = item
    }
}
