/*
 * RecyclerView adapter that shows options as SelectionPill views and lets several be selected at
 * once. Each pill click toggles its item in selectedItems, redraws that row and passes the
 * non-null selection to onItemsSelected. Setting options, through the property or setOptions,
 * rebinds every row.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.widgets.pill.SelectionPill

class MultiSelectPillAdapter<T : Any>(
    initialSelectedItem: T? = null,
    private val nameSelector: (T) -> String,
    private val onItemsSelected: ((List<T>) -> Unit)? = null
) : RecyclerView.Adapter<SelectionPillViewHolder<T>>(), ClickCallback<T> {

    /**
     * Seeded with initialSelectedItem even when that is null; a null entry never matches an
     * option, and filterNotNull drops it from callbacks.
     */
    private val selectedItems = mutableListOf(initialSelectedItem)

    @JvmName("updateOptions")
    fun setOptions(value: List<T>?) { options = value }

    var options: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onItemClick(item: T) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }

        // Redraws only the clicked option's row, which indexOf finds in options.
        notifyItemChanged(item)
        onItemsSelected?.invoke(selectedItems.filterNotNull())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectionPillViewHolder<T> =
        SelectionPillViewHolder(SelectionPill(parent.context), this, nameSelector)

    override fun getItemCount(): Int = options?.size ?: 0

    override fun onBindViewHolder(holder: SelectionPillViewHolder<T>, position: Int) {
        options?.getOrNull(position)?.let { option ->
            val isSelected = selectedItems.contains(option)
            options?.get(position)?.run {
                holder.bindItem(this, isSelected)
            }
        }
    }

    private fun notifyItemChanged(item: T) {
        options?.run { notifyItemChanged(indexOf(item)) }
    }
}
