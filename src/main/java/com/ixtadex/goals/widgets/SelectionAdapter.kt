/*
 * Shows a list of options as GoalStatusButton pills and tracks a single selected item. Each view
 * holder reports a click back through onItemClick, which changes selectedItem. The selectedItem
 * setter refreshes the rows for the old and new items, then tells selectionCallback. When binding,
 * a row is drawn as selected only when its position equals selectedIndex.
 */
package com.ixtadex.goals.widgets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.common.SelectionCallback

class SelectionAdapter<T : Any>(
    val selectionCallback: SelectionCallback<T>,
    var allowDeselection: Boolean = true,
    initialSelectedItem: T? = null,
    private val nameSelector: (T) -> String
) :
    RecyclerView.Adapter<SelectionViewHolder<T>>(),
    ClickCallback<T> {

    var options: List<T>? = null
        set(value) {
            field = value
            // Replacing the list redraws every row. selectedItem is kept as it is, so it may no
            // longer appear in the new options.
            notifyDataSetChanged()
        }

    var selectedItem: T? = initialSelectedItem
        set(value) {
            val oldSelectedItem = field
            field = value
            oldSelectedItem?.let { notifyItemChanged(it) }
            value?.let { notifyItemChanged(it) }
            // The callback fires on every assignment, including null and a value equal to the
            // current one. onItemClick itself never reassigns the same item.
            selectionCallback.onItemSelected(value)
        }

    val selectedIndex: Int
        get() = options?.indexOf(selectedItem) ?: -1

    override fun onItemClick(item: T) {
        // For example, with options [A, B, C], B selected and a click on C, rows 1 and 2 are
        // refreshed and the callback receives C. Clicking B again sets null only when
        // allowDeselection is true, and otherwise nothing happens.
        if (selectedItem == item) {
            if (allowDeselection) {
                selectedItem = null
            }
        } else {
            selectedItem = item
        }
    }

    private fun notifyItemChanged(item: T) {
        options?.let { notifyItemChanged(it.indexOf(item)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder<T> {
        val view = GoalStatusButton(parent.context)
        return SelectionViewHolder(view, this, nameSelector)
    }

    override fun getItemCount(): Int = options?.size ?: 0

    override fun onBindViewHolder(holder: SelectionViewHolder<T>, position: Int) {
        val isSelected = position == selectedIndex
        options?.get(position)?.let { holder.bindItem(it, isSelected) }
    }

    class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            with(outRect) {
                // Only right spacing is added, to every item including the last one.
                right = spaceSize
            }
        }
    }
}
