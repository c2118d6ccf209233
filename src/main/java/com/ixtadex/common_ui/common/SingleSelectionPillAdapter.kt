/*
 * Shows a list of options as selection pills where at most one can be selected at a time. A click
 * on a pill switches the selection to it, or clears the selection when the pill is already
 * selected and deselection is allowed. Every change refreshes the old and new rows and reports the
 * new value, which may be null, to selectionCallback.
 */
package com.ixtadex.common_ui.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.widgets.pill.SelectionPill

import kotlin.properties.Delegates.observable

class SingleSelectionPillAdapter<T: Any>(
    val selectionCallback: SelectionCallback<T>,
    var allowDeselection: Boolean = true,
    initialSelectedItem: T? = null,
    private val nameSelector: (T) -> String
) : RecyclerView.Adapter<SelectionPillViewHolder<T>>(), ClickCallback<T> {
    /**
     * The JVM name is changed because a plain setOptions would clash with the setter the compiler
     * generates for the options property.
     */
    @JvmName("updateOptions")
    fun setOptions(value: List<T>?) { options = value }

    var options by observable<List<T>?>(null) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * A new selection refreshes both affected rows, so the old pill loses its selected look and
     * the new one gains it.
     */
    var selectedItem by observable<T?>(initialSelectedItem) { _, last, next ->
        last?.let { notifyItemChanged(it) }
        next?.let { notifyItemChanged(next) }
        selectionCallback.onItemSelected(next)
    }

    /**
     * The result is -1 when there are no options or when the selected item is not among them.
     */
    val selectedIndex: Int
        get() = options?.indexOf(selectedItem) ?: -1

    override fun onItemClick(item: T) {
        if (selectedItem == item) {
            if (allowDeselection) selectedItem = null
        } else {
            selectedItem = item
        }
    }

    private fun notifyItemChanged(item: T) {
        options?.indexOf(item)?.let { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionPillViewHolder<T> =
        SelectionPillViewHolder(
            SelectionPill(parent.context),
            this,
            nameSelector
        )

    override fun getItemCount() = options?.size ?: 0

    override fun onBindViewHolder(holder: SelectionPillViewHolder<T>, position: Int) {
        // Each row works out its selected state by comparing its position with selectedIndex,
        // which is looked up again on every bind.
        val selected = position == selectedIndex
        options?.get(position)?.let { holder.bindItem(it, selected) }
    }

}
