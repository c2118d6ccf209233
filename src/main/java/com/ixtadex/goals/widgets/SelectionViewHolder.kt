package com.ixtadex.goals.widgets

import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ClickCallback

/**
 * Holds one pill and forwards its clicks, together with the item currently bound, to the adapter's
 * click callback.
 */
class SelectionViewHolder<T : Any>(private val pill: GoalStatusButton,
                             private val selectionCallback: ClickCallback<T>,
                             private val nameSelector: (T) -> String) : RecyclerView.ViewHolder(pill) {
    private var boundItem: T? = null

    init {
        // The listener is set once and reads boundItem when the click happens, so a recycled
        // holder reports its latest item. Clicks before the first bind are ignored.
        pill.setOnClickListener {
            boundItem?.let { selectionCallback.onItemClick(it) }
        }
    }

    fun bindItem(item: T, isChecked: Boolean) {
        boundItem = item
        pill.buttonText = nameSelector(item)
        pill.isButtonSelected = isChecked
    }
}
