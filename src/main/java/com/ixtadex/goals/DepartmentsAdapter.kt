/*
 * Shows departments as text rows, and taps keep at most one of them selected. The selection lives
 * in selectedItems and is matched against data by equality. Replacing data empties the selection
 * and redraws every row. Binding paints each row from the set, and a tap updates the set, recolors
 * the tapped row directly and asks the previously selected row to rebind.
 */
package com.ixtadex.goals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.model.user.IDepartment

class DepartmentsAdapter : RecyclerView.Adapter<DepartmentsAdapter.DepartmentsViewHolder>() {

    /**
     * The selection is cleared before the new list is stored, so no department from the old list
     * stays selected.
     */
    var data: List<IDepartment> = listOf()
        set(value) {
            selectedItems.clear()
            field = value
            notifyDataSetChanged()
        }

    var selectedItems : MutableSet<IDepartment> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentsViewHolder {
        return DepartmentsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: DepartmentsViewHolder, position: Int) {
        val item = data[position]
        val isItemSelected = selectedItems.contains(item)
        holder.itemView.findViewById<TextView>(R.id.departmentTextView).apply {
            setBackgroundColor(getColor(context, isItemSelected))
            this.text = item.title
            // The listener captures the item bound at this position, so a tap toggles that
            // department and not whatever sits there later.
            this.setOnClickListener { view ->
                changeBackground(view, item)
            }
        }
    }

    override fun getItemCount(): Int  = data.size

    private fun getColor(context : Context, isItemSelected: Boolean) : Int {
        val resourceInt = if (isItemSelected) R.color.Cloud else R.color.white
        return context.resources.getColor(resourceInt)
    }

    private fun changeBackground(view: View, item : IDepartment) {
        val isItemSelected = selectedItems.contains(item)

        if (isItemSelected) {
            selectedItems.remove(item)
        } else {
            // Clearing first keeps the selection single: the old row is rebound white through
            // notifyItemChanged before the new item is added.
            clearSelections()
            selectedItems.add(item)
        }
        // The tapped row is recolored here instead of being notified. The new color follows the
        // inverse of the old state, so an unselected row turns Cloud.
        val color = getColor(view.context, !isItemSelected)
        view.setBackgroundColor(color)
    }

    private fun clearSelections() {
        val selectedItem = selectedItems.firstOrNull()
        val index = data.indexOf(selectedItem)
        selectedItems.clear()
        notifyItemChanged(index)
    }

    inner class DepartmentsViewHolder(parent: ViewGroup) :
        SimpleViewHolder<IDepartment>(R.layout.item_department, parent) {

        override fun bindItem(item: IDepartment) {
        }
    }
}
