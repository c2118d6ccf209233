/*
 * Shows a form for reporting progress on the goal held by GoalDetailViewModel and sends the
 * entered values back to that view model. On view creation the goal is read once and drawn in one
 * of two layouts: the full one for current goals, or a reduced one for legacy goals that hides the
 * status and summary sections. Both layouts add one UpdateKeyResultWidget per key result, and
 * save() later reads those widgets in the same order. Two subscriptions then react to the view
 * model: progress events either open a completion screen or close this one, and the updating flag
 * switches the save button between loading and enabled.
 */
package com.ixtadex.goals.update

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.FragmentUpdateGoalBinding
import com.ixtadex.goals.details.GoalDetailViewModel
import com.ixtadex.goals.goalTypeName
import com.ixtadex.goals.getDisplayColor
import com.ixtadex.goals.getGoalStatusText
import com.ixtadex.goals.getTrackLabel
import com.ixtadex.goals.widgets.UpdateKeyResultWidget
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.safeUnwrap
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateGoalFragment : BaseFragment(R.layout.fragment_update_goal, BaseFragment.StatusBarColorType.StandardWhite) {
    private val binding by viewBinding { FragmentUpdateGoalBinding.bind(it) }

    /**
     * Supplies the selected goal, the custom terminology, the save call and the event and data
     * streams used below.
     */
    private val detailViewModel: GoalDetailViewModel by viewModel()

    /**
     * Lazy, so the view model is first touched when the labels are built in onViewCreated.
     */
    private val customTerm: ITerminologyManager by lazy { detailViewModel.customTerms }

    /**
     * Filled by whichever setup method runs, in key result order; stays empty for a goal without
     * key results, so save() then sends an empty list.
     */
    private var inputWidgets: List<UpdateKeyResultWidget> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideBottomNavigation()

        // The system back button and the toolbar back arrow both just navigate up, without saving.
        onBackPressedCallback {
            findNavController().navigateUp()
        }

        binding.apply {
            toolbarContainer.apply {
                padTopForStatusBar()
                setBackgroundColor(brandingData.primaryColor)
            }

            updateGoalToolbar.apply {
                textColor = brandingData.primaryTextColor
                setOnBackPressedListener {
                    findNavController().navigateUp()
                }
            }

            toolbarTitleLabel.apply {
                setBackgroundColor(brandingData.primaryColor)
                setTextColor(brandingData.primaryTextColor)
            }

            scrollView.liftViewOnScroll(toolbarContainer)

            goalStatusLabel.text = getCustomTermString(R.string.goal_status, customTerm.goal, R.string.goal)

            statusCheck.customTerms = customTerm

            // If no goal is selected there is nothing to edit, so the screen closes at once.
            safeUnwrap(detailViewModel.selectedGoal, {
                if (it.isLegacyGoal) {
                    setupLegacyGoal(it)
                } else {
                    setupGoal(it)
                }
            }, {
                findNavController().navigateUp()
            })

            saveButton.setOnClickListener {
                analytics.logButtonClickEvent("UpdateGoalFragment", "save button")
                save()
            }
        }
        // ProgressUpdated is expected after saveUpdates; a completed goal leads to the
        // congratulation screen, any other outcome returns to the previous screen.
        autoDispose {
            detailViewModel.observeEvents().subscribe { event ->
                when (event) {
                    is GoalDetailViewModel.Event.ProgressUpdated -> {
                        if (event.isGoalComplete) {
                            showGoalCompleteFragment()
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                    is GoalDetailViewModel.Event.Error -> {
                        handleError(event.error)
                    }
                    else -> {}
                }
            }
        }
        autoDispose {
            // distinctUntilChanged lets the button react only when the updating flag flips, not on
            // every data emission; for example, true then true then false gives one loading call
            // and one enabled call.
            detailViewModel.observeData()
                .map { it.isUpdatingResults }
                .distinctUntilChanged()
                .subscribe {
                    when {
                        it -> binding.saveButton.setLoadingState()
                        !it -> binding.saveButton.setEnabledState()
                    }
                }
        }
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    private fun setupGoal(goal: IGoal) = binding.apply {
        goalInfo.apply {
            customTerms = customTerm
            val modeLabel = getCustomTermString(customTerm = customTerm.goal, defaultId = R.string.goal)
            departmentLabelText = "${goal.goalTypeName(context)} $modeLabel"
            titleLabelText = goal.title
            checkIconColor = goal.getDisplayColor(context)
            // Falls back to the goal's own status label when no track label can be built.
            trackLabelText = goal.getTrackLabel(context, customTerm) ?: goal.statusLabel
            // The due date suffix is set only when a due date exists, so a goal without one shows
            // no timestamp.
            goal.dueDate?.let { timeStampText = ", due ${it.formatted("MMM dd, yyyy")}" }
            progress = goal.progressPercent
            progressLabelText = goal.getGoalStatusText(context)
        }

        resultsLabel.text = getCustomTermString(customTerm = customTerm.measurableResultPlural, defaultId = R.string.measurable_results) + " (${goal.keyResults.size})"

        inputWidgets = goal.keyResults.map { UpdateKeyResultWidget(requireContext(), it) }
        inputWidgets.forEach {
            // The values -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes, so each
            // widget spans the width and takes its own height.
            binding.resultItemsLayout.addView(it, -1, -2)
        }
        // A goal with no progress status starts the selector at ON_TRACK.
        statusCheck.status = goal.progressStatus ?: ProgressStatus.ON_TRACK
        // The completion switch is offered only when the goal has no key results; with three key
        // results it stays hidden and save() sends no completion flag.
        completeCardView.isVisible = goal.keyResults.isEmpty()
        completeSwitch.isLeftSelected = goal.isCompleted
    }

    /**
     * Legacy goals keep the white toolbar, close icon and a plain title, progress and bar layout,
     * and the status selector is hidden.
     */
    private fun setupLegacyGoal(goal: IGoal) = binding.apply {
        toolbarContainer.setBackgroundColor(resources.getColor(R.color.White))

        updateGoalToolbar.apply {
            useCloseIcon = true
            textColor = resources.getColor(R.color.Black)
            title = getCustomTermString(R.string.update_goal, customTerm.goal, R.string.goal)
        }

        titleLabelTextView.text = goal.title
        progressLabelTextView.text = goal.getGoalStatusText(requireContext())
        cardProgressBar.setProgress(goal.progressPercent)
        resultsLabel.text = getCustomTermString(customTerm = customTerm.measurableResultPlural, defaultId = R.string.measurable_results) + " (${goal.keyResults.size})"

        inputWidgets = goal.keyResults.map { UpdateKeyResultWidget(requireContext(), it) }
        inputWidgets.forEach {
            binding.resultItemsLayout.addView(it, -1, -2)
        }

        goalInfo.isGone = true
        goalStatusLabel.isGone = true
        toolbarTitleLabel.isGone = true
        statusCheck.isGone = true
        saveButton.buttonTextRes = R.string.save
        titleLabelTextView.isVisible = true
        progressLabelTextView.isVisible = true
        cardProgressBar.isVisible = true
        legacyContainerSpace.isVisible = true
    }

    private fun save() {
        hideKeyboard()
        // The list order follows the widget order, which matches goal.keyResults.
        val inputs = inputWidgets.map { it.getUpdateData() }
        // For a legacy goal the selector is hidden, but its current value is still read and sent.
        val status = binding.statusCheck.status
        // The completion flag is only sent when the switch is shown
        val complete = if (binding.completeCardView.isVisible) binding.completeSwitch.isLeftSelected else null
        detailViewModel.saveUpdates(inputs, status, complete)
    }

    /**
     * Passes the button text and the goal-specific title as navigation arguments to the completion
     * screen.
     */
    fun showGoalCompleteFragment() {
        val mainButtonText = getString(R.string.congrats)
        val titleText = getCustomTermString(R.string.you_completed_a_goal, customTerm.goal, R.string.goal)
        findNavController().navigate(
            UpdateGoalFragmentDirections.actionUpdateGoalFragmentToNavGraphActionComplete(
                mainButtonText,
                titleText
            )
        )
    }

}
