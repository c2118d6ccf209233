/*
 * Holds one SelectionPill. bindItem sets its text through nameSelector and sets its checked state.
 * A click reports the last bound item to the ClickCallback and does nothing before the first bind.
 */
package com.ixtadex.common_ui.common

import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.widgets.pill.SelectionPill

class SelectionPillViewHolder<T : Any>(
    private val pill: SelectionPill,
    private val selectionCallback: ClickCallback<T>,
    private val nameSelector: (T) -> String
) : RecyclerView.ViewHolder(pill) {

    private var boundItem: T? = null

    init {
        pill.setOnClickListener { boundItem?.let(selectionCallback::onItemClick) }
    }

    fun bindItem(item: T, isChecked: Boolean) {
        boundItem = item
        pill.text = nameSelector(item)

        pill.isChecked = isChecked
    }
}
