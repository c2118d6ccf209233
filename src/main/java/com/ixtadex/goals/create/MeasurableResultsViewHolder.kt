/*
 * Binds one key result row, showing its name, description, progress bar and a completion label
 * chosen by measure type, and wiring the close icon and action text to the callbacks for that
 * item.
 */
package com.ixtadex.goals.create

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.ItemMeasurableResultBinding
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.goal.MeasureType
import com.ixtadex.mobile.domain.model.goal.progressPercent

class MeasurableResultsViewHolder(
        parent: ViewGroup,
        private val onClose: (IKeyResult) -> Unit,
        private val onEdit: (IKeyResult) -> Unit
) : SimpleViewHolder<IKeyResult>(R.layout.item_measurable_result, parent) {
    /**
     * Bound to itemView on first use and reused on every later bind of this holder.
     */
    private val itemBinding: ItemMeasurableResultBinding by lazy { ItemMeasurableResultBinding.bind(itemView) }

    override fun bindItem(item: IKeyResult) {
        // Binary results count as complete only when progress equals the target exactly.
        val isComplete = item.progress == item.target
        itemBinding.run {
            closeIconImageView.setOnClickListener { onClose(item) }
            titleTextView.text = item.name
            descriptionTextView.text = item.description
            progressBar.progress = item.progressPercent()
            completeStatusTextView.text = when(item.measureType) {
                MeasureType.Binary -> itemView.context.getString(if(isComplete) R.string.complete else R.string.incomplete)
                // Percentage is capped for display, so progress 130 shows as 100.
                MeasureType.Percentage -> itemView.context.getString(R.string.percent_complete, if(item.progress <= 100) item.progress else 100)
                // Progress at or above target shows "complete". Progress below target
                // uses number_of_target.
                MeasureType.Numeric -> if(item.progress >= item.target) {
                    itemView.context.getString(R.string.complete)
                } else {
                    itemView.context.getString(R.string.number_of_target, item.progress, item.target)
                }
            }
            actionTextView.setOnClickListener { onEdit(item) }
        }
    }
}
