/*
 * Feeds a list of aligned goals into a RecyclerView, creating one AlignmentViewHolder per row that
 * shares the adapter's terminology manager, and binding each row from the current list.
 */
package com.ixtadex.goals.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal

class AlignmentAdapter(private val termsManager: ITerminologyManager) :
    RecyclerView.Adapter<AlignmentViewHolder>() {
    /**
     * Assigning a new list, or null, redraws every row, and null gives zero items.
     */
    var data: List<IAlignedGoal>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlignmentViewHolder {
        return AlignmentViewHolder(parent, termsManager)
    }

    override fun onBindViewHolder(holder: AlignmentViewHolder, position: Int) {
        data?.get(position)?.also(holder::bindItem)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
