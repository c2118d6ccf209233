/*
 * Shows a list of PushOptionState rows in a RecyclerView, with list updates diffed by
 * IdentifiableDiffCallback. getItemViewType reads each item's showAsHeader flag,
 * onCreateViewHolder builds the matching header or switch holder, and onBindViewHolder binds the
 * item at that position.
 */
package com.ixtadex.menu.push

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.util.IdentifiableDiffCallback

class PushAdapter :
    ListAdapter<PushOptionState, RecyclerView.ViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            PushHeaderViewHolder(parent)
        } else {
            PushContentViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        if (holder is PushHeaderViewHolder) {
            holder.bindItem(item)
        }

        if (holder is PushContentViewHolder) {
            holder.bindItem(item)
        }

    }

    /**
     * Items with showAsHeader true get HEADER (0) and all others get CONTENT (1), so a
     * PushOptionState with default values becomes a switch row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].showAsHeader) HEADER else CONTENT
    }

    companion object {
        private const val HEADER = 0
        private const val CONTENT = 1
    }
}
