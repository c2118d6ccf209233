/*
 * Shows filters in a RecyclerView as group headers and selectable pills, picking the holder from
 * the viewType that each FilterListItem carries. Tapping a pill flips isSelected on the bound item
 * object itself, rebinds it and passes it to selectionCallback. Selection state therefore lives in
 * the list items rather than in the holders.
 */
package com.ixtadex.filter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.widgets.pill.SelectionPill
import com.ixtadex.filter.FilterListItem.Companion.VIEW_TYPE_FILTER_ITEM
import com.ixtadex.filter.FilterListItem.Companion.VIEW_TYPE_GROUP_ITEM

class FilterAdapter(
    val selectionCallback: SelectionCallback<FilterListItem.FilterItem>,
) : ListAdapter<FilterListItem, SimpleViewHolder<in FilterListItem>>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<in FilterListItem> {
        return when (viewType) {
            VIEW_TYPE_GROUP_ITEM -> GroupHeaderViewHolder(parent)
            VIEW_TYPE_FILTER_ITEM -> FilterViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<in FilterListItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    inner class FilterViewHolder(parent: ViewGroup) : SimpleViewHolder<FilterListItem>(
        SelectionPill(context = parent.context)
    ) {

        private var boundItem: FilterListItem.FilterItem? = null
        private val pill = itemView as SelectionPill

        init {
            pill.setOnClickListener {
                // Clicks before the first bind do nothing because boundItem is still null.
                boundItem?.let {
                    val newSelectionState = !it.isSelected
                    it.isSelected = newSelectionState
                    // The item is changed in place and rebound directly, without notifying the
                    // adapter.
                    bindItem(it)
                    selectionCallback.onItemSelected(it)
                }
            }
        }

        override fun bindItem(item: FilterListItem) {
            // The cast relies on onCreateViewHolder pairing this holder with
            // VIEW_TYPE_FILTER_ITEM; any other item would throw ClassCastException.
            item as FilterListItem.FilterItem
            boundItem = item
            pill.text = item.filter.name
            pill.isChecked = item.isSelected
        }
    }

    inner class GroupHeaderViewHolder(parent: ViewGroup) : SimpleViewHolder<FilterListItem>(
        R.layout.item_filter_group_title, parent
    ) {

        /**
         * The view is looked up with findViewById on every access rather than cached.
         */
        val groupLabel: AppCompatTextView
            get() = itemView.findViewById(R.id.group_label)

        override fun bindItem(item: FilterListItem) {
            item as FilterListItem.GroupItem
            groupLabel.setText(item.filterGroup.name)
        }

    }
}
