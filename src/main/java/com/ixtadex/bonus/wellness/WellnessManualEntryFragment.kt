/*
 * Lets the user enter a manual value for a wellness goal on a number pad and saves it in a view
 * model shared with other screens. Setup hides the recipient and total labels, seeds the pad from
 * any earlier manual value and shows the goal minimum in the header. Each pad change flows into
 * goalInputValue, and the header action saves it only when it meets the minimum.
 */
package com.ixtadex.bonus.wellness

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.ixtadex.bonus.BonusDetailViewModel
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.common.BaseNumberPadFragment
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.showBannerError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WellnessManualEntryFragment : BaseNumberPadFragment(R.string.minimum) {

    val viewModel: BonusDetailViewModel by sharedViewModel()

    /**
     * The setter keeps the displayed value in step with every assignment, so this must not be set
     * before the view exists.
     */
    var goalInputValue: Long = 0
        set(value) {
            field = value
            pointValueLabel.text = formatter.format(value)
        }

    /**
     * Throws on first read if the shared view model has no goal, so one must be set before this
     * screen opens.
     */
    val goal: WellnessGoal by lazy { viewModel.wellnessGoal!! }

    /**
     * Looked up on each access through requireView, so these are only usable while the view
     * exists.
     */
    private val numRecipientsLabel: AppCompatTextView
        get() = requireView().findViewById(R.id.num_recipients_label)
    private val totalPointsLabel: AppCompatTextView
        get() = requireView().findViewById(R.id.total_points_label)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numRecipientsLabel.makeGone()
        totalPointsLabel.makeGone()

        // With no earlier manual value, the pad starts at 0.
        setInitialValue(viewModel.wellnessGoalManualValue ?: 0L)

        headerPointBalanceAmountLabel.text = formatter.format(goal.goal)
        headerPointBalanceLabel.apply {
            setText(R.string.minimum)
            makeVisible()
        }
        pointsLabel.text = goal.getGoalDisplayName()

        headerActionButton.setOnClickListener {
            analytics.logButtonClickEvent("WellnessManualEntryFragment", "header action button")
            // Only accept the entered value once it reaches the goal minimum
            if (goalInputValue >= goal.goal) {
                viewModel.wellnessGoalManualValue = goalInputValue
                findNavController().popBackStack()
            } else {
                // With a goal of 5000, an entry of 4999 lands here and the screen stays open,
                // while 5000 passes because the check is inclusive.
                showBannerError(goal.getGoalRequirementText().toString())
            }
        }
        headerCloseButton.setOnClickListener {
            analytics.logButtonClickEvent("WellnessManualEntryFragment", "header close button")
            // Closing skips the save, so any value stored earlier in the view model is kept.
            findNavController().popBackStack()
        }
    }

    override fun onNumberChanged(value: Long) {
        goalInputValue = value
    }
}
