/*
 * Adapts a nullable list of key results to a RecyclerView, creating a KeyResultViewHolder for each
 * row and binding it from the list item at that position.
 */
package com.ixtadex.goals.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.mobile.domain.model.goal.IKeyResult

class KeyResultsAdapter: RecyclerView.Adapter<KeyResultViewHolder>() {
    /**
     * Each assignment redraws all rows, and null counts as an empty list.
     */
    var data: List<IKeyResult>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyResultViewHolder {
        return KeyResultViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: KeyResultViewHolder, position: Int) {
        data?.get(position)?.also(holder::bindItem)
    }
}
