/*
 * Fills an aligned-goal card from one IAlignedGoal: its name as title, a type label ending in the
 * custom goal term, a status colour and tag text, and a formatted due date. The card's progress
 * bar is hidden.
 */
package com.ixtadex.goals.details

import android.view.View
import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.ItemAlignedGoalBinding
import com.ixtadex.goals.getDisplayColor
import com.ixtadex.goals.getGoalProgressTagText
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal

class AlignmentViewHolder(parent: ViewGroup, private val customTerm: ITerminologyManager) :
    SimpleViewHolder<IAlignedGoal>(R.layout.item_aligned_goal, parent) {

    /**
     * The binding is created on the first bindItem call and reused for every later bind of this
     * recycled view.
     */
    private val itemBinding by lazy {
        ItemAlignedGoalBinding.bind(itemView)
    }

    override fun bindItem(item: IAlignedGoal) {
        itemBinding.goalSummaryCard.also {
            it.customTerms = customTerm

            val goalTerm = it.context.getCustomTermString(
                customTerm = customTerm.goal,
                defaultId = R.string.goal,
            )

            it.titleLabelText = item.name
            it.departmentLabelText = "${item.type} $goalTerm"
            it.checkIconColor = item.progressStatus.getDisplayColor(it.context)
            it.trackLabelText =
                item.progressStatus.getGoalProgressTagText(it.context, customTerms = customTerm)
            // The pattern gives a three-letter month, a two-digit day and a four-digit year after
            // the leading ", due ".
            it.timeStampText = ", due " + item.dueDate.formatted("MMM dd, yyyy")
            // Aligned goals show no progress bar, and the hide is repeated on each bind because a
            // recycled view keeps its earlier state.
            it.progressBar.visibility = View.GONE
        }
    }
}
