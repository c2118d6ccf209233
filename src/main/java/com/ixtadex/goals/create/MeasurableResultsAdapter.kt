/*
 * Lists key results in a RecyclerView, creating a MeasurableResultsViewHolder for each row and
 * passing it the close and edit callbacks it invokes for a tapped item.
 */
package com.ixtadex.goals.create

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.mobile.domain.model.goal.IKeyResult

class MeasurableResultsAdapter(
        private val onClose: (IKeyResult) -> Unit,
        private val onEdit: (IKeyResult) -> Unit
) : RecyclerView.Adapter<MeasurableResultsViewHolder>() {
    /**
     * Assigning a list redraws every row; null shows an empty list.
     */
    var data: List<IKeyResult>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MeasurableResultsViewHolder(
            parent,
            onClose,
            onEdit
    )

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: MeasurableResultsViewHolder, position: Int) {
        data?.get(position)?.let { holder.bindItem(it) }
    }
}
