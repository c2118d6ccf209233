/*
 * Binds one goal to a card row: labels, a colored completion check, progress, optional chips and
 * two action buttons that pass the goal back through the callbacks. bindItem runs inside
 * with(goal), so bare names such as title or dueDate read from the goal. The view binding is
 * created once per holder, on first use. Legacy goals go through the same steps first, and then
 * showLegacy hides most of the card and makes the whole row open details.
 */
package com.ixtadex.goals

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.goals.databinding.ItemGoalBinding
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IGoal

class GoalViewHolder(
        val parent: ViewGroup,
        val onDetailsClick: (IGoal) -> Unit,
        val onUpdateClick: (IGoal) -> Unit,
        private val imageLoader: ImageLoader,
        private val customTerm: ITerminologyManager
) : SimpleViewHolder<IGoal>(R.layout.item_goal, parent) {

    private val itemBinding by lazy {
        ItemGoalBinding.bind(itemView)
    }

    override fun bindItem(goal: IGoal) = with(goal) {
        val context = itemView.context
        val binding = itemBinding
        itemView.setHasTransientState(true)
        val goalCustomTerms = context.getCustomTermString(customTerm = customTerm.goal, defaultId = R.string.goal)
        // The chip text joins the goal type name with the custom term for goal, with R.string.goal
        // passed as the default.
        binding.departmentLabel.chipText = "${goalTypeName(context)} $goalCustomTerms"
        binding.titleLabel.text = title
        binding.completeCheck.backgroundTintList = ColorStateList
                .valueOf(getDisplayColor(context))
        // When getTrackLabel returns null, the state label is shown with its first character
        // uppercased.
        binding.goalTrackLabel.text = getTrackLabel(context, customTerm) ?: stateLabel.replaceFirstChar { it.uppercaseChar() }

        dueDate?.let {
            val dueDateString = context.getString(R.string.due_date, it.formatted("MMM dd, yyyy"))
            // The text starts with a comma and lowercases the first character of the due date
            // string, so it reads as a continuation of the track label.
            binding.goalTrackTimeStamp.text = ", ${dueDateString.replaceFirstChar { char -> char.lowercaseChar() }}"
        }
        // This runs after the due date block, so when both dates are set the close date text wins.
        closeDate?.let {
            binding.goalTrackTimeStamp.text = ", ${it.formatted("MMM dd, yyyy")}"
        }
        binding.goalProgressBar.progress = progressPercent
        binding.goalProgressLabel.showIf(getGoalStatusText(context).isNotBlank()) {
            binding.goalProgressLabel.text = getGoalStatusText(context)
        }

        val hasSharedWithEmployees = collaboratorIds.isNotEmpty()
        val hasKeyResults = keyResults.isNotEmpty()
        val hasCategories = categories.isNotEmpty()
        // Aligned goals alone do not make the group visible; their count is added only when one of
        // these conditions already shows it.
        val showChips = hasSharedWithEmployees || hasKeyResults || hasCategories || isPrivate

        binding.chipsGroup.showIf(showChips) {
            it.customTerms = customTerm
            if (hasSharedWithEmployees) {
                it.setCollaboratorsIds(collaboratorIds, imageLoader)
            }
            if (hasKeyResults) {
                it.setResultsCount(keyResults.size)
            }
            it.showPrivate(isPrivate)
            it.addCategories(categories.map { it.name })
            if (alignedGoals.size > 0) {
                it.setGoalsCount(alignedGoals.size)
            }
        }
        binding.cardActions.setOnLeftActionButtonClickListener {
            onDetailsClick(this)
        }
        // The update button is hidden for closed, department, company or not-in-progress goals.
        // Its click listener is still set below.
        if (isClosed || isDepartmentGoal() || isCompanyGoal() || !isInProgress()) {
            binding.cardActions.hideRightButton()
        }
        binding.cardActions.setOnRightActionButtonClickListener {
            onUpdateClick(this)
        }

        if (isLegacyGoal) {
            showLegacy()
        }

        // A with block returns its last expression, so Unit keeps bindItem returning Unit.
        Unit
    }

    private fun IGoal.showLegacy() {
        val binding = itemBinding

        itemView.setOnClickListener { onDetailsClick(this) }
        binding.departmentLabel.visibility = View.GONE
        binding.completeCheck.visibility = View.GONE
        binding.goalTrackLabel.visibility = View.GONE
        binding.goalTrackTimeStamp.visibility = View.GONE
        binding.chipsGroup.visibility = View.GONE
        binding.cardActions.visibility = View.GONE
    }
}
