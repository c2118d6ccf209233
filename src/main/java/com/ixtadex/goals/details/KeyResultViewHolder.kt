/*
 * Renders one key result as a row: its name, an optional description, a progress bar filled from
 * progressPercent, and a label whose wording depends on the measure type.
 */
package com.ixtadex.goals.details

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.ItemKeyResultBinding
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.goal.MeasureType
import com.ixtadex.mobile.domain.model.goal.progressPercent

class KeyResultViewHolder(parent: ViewGroup) :
    SimpleViewHolder<IKeyResult>(R.layout.item_key_result, parent) {

    private val itemBinding by lazy {
        ItemKeyResultBinding.bind(itemView)
    }

    override fun bindItem(item: IKeyResult) {
        // This is exact equality, and only the Binary branch reads it.
        val completed = item.progress == item.target
        itemBinding.run {
            titleLabel.text = item.name
            // The description text is set only when showIf reports the label shown for a non-null
            // description.
            if (descriptionLabel.showIf(item.description != null)) {
                descriptionLabel.text = item.description
            }
            progressBar.progress = item.progressPercent()

            progressLabel.text = when (item.measureType) {
                // Progress at or above target reads as complete. Progress below target
                // still shows both numbers through number_of_target.
                MeasureType.Numeric -> if (item.progress >= item.target) {
                    itemView.context.getString(R.string.complete)
                } else {
                    // With progress 3 and target 5, this branch formats 3 and then 5 into
                    // number_of_target.
                    itemView.context.getString(
                        R.string.number_of_target,
                        item.progress,
                        item.target
                    )
                }
                MeasureType.Binary -> itemView.context.getString(if (completed) R.string.complete else R.string.incomplete)
                // Percentage values above 100 are capped, so 130 shows as 100. Values at or below
                // 100, negatives included, pass through unchanged.
                MeasureType.Percentage -> itemView.context.getString(R.string.percent_complete,
                    if (item.progress <= 100) item.progress else 100)
            }
        }
    }
}
