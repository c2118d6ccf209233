/*
 * Supplies action items to a RecyclerView, creating an ActionViewHolder per row and binding each
 * by position.
 */
package com.ixtadex.actions

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.actions.models.ActionItemData

class ActionsAdapter : RecyclerView.Adapter<ActionViewHolder>() {

    /**
     * Assigning a new list replaces the old one whole and redraws every row, without comparing
     * items.
     */
    var data: List<ActionItemData> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionViewHolder(parent)

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) =
        holder.bindItem(data[position])
}
