/*
 * Shows a screen for closing a goal, where the user picks "completed" or "no longer relevant" and
 * can type a comment. Tapping close sends the comment text and a completed flag to
 * GoalDetailViewModel.closeGoal. The fragment then watches the view model's state stream. Once the
 * goal is closed, it moves to the completion screen if "completed" was chosen, and otherwise goes
 * back. The back gesture, the toolbar back action, the title and the cancel button all go back
 * without closing the goal.
 */
package com.ixtadex.goals.close

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.FragmentGoalCloseBinding
import com.ixtadex.goals.details.GoalDetailViewModel
import com.ixtadex.goals.widgets.SelectionAdapter
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoalCloseFragment : BaseFragment(
    R.layout.fragment_goal_close,
    statusColorType = BaseFragment.StatusBarColorType.CompanyPrimary
) {
    private val binding by viewBinding(FragmentGoalCloseBinding::bind)
    private val viewModel by viewModel<GoalDetailViewModel>()

    private val customTerms: ITerminologyManager by lazy {
        viewModel.customTerms
    }

    /**
     * The order matters: index 0 is the "completed" option, and the click handler below compares
     * against it.
     */
    private val selectOptions: List<String> by lazy {
        listOf(getString(R.string.completed), getString(R.string.no_longer_relevant))
    }

    private val selectorAdapter: SelectionAdapter<String> by lazy {
        SelectionAdapter(
            object : SelectionCallback<String> {
                // No action is taken on selection; the chosen value is read from selectedItem only
                // when close is tapped.
                override fun onItemSelected(item: String?) { }
            },
            false,
            selectOptions[0],
        ) { it }.apply {
            options = selectOptions
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigation()
        onBackPressedCallback {
            findNavController().navigateUp()
        }

        binding.toolbarContainer.apply {
            padTopForStatusBar()
            setBackgroundColor(getBrandingData().primaryColor)
        }
        binding.closeGoalToolbar.apply {
            textColor = getBrandingData().primaryTextColor
            setOnBackPressedListener {
                findNavController().navigateUp()
            }
        }
        binding.scrollView.liftViewOnScroll(binding.toolbarContainer)

        binding.singleSelectRecycler.apply {
            val marginInPixels = resources.getDimensionPixelSize(R.dimen.half_default_edge_margin)
            addItemDecoration(SelectionAdapter.MarginItemDecoration(marginInPixels))
            adapter = selectorAdapter
        }

        binding.toolbarTitleTextView.apply {
            setBackgroundColor(getBrandingData().primaryColor)
            setTextColor(getBrandingData().primaryTextColor)
            setOnClickListener {
                findNavController().navigateUp()
            }
            text = getCustomTermString(
                R.string.close_goal,
                customTerms.goal,
                R.string.goal
            )
        }

        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Wrapped in clickWithDebounce with 3000L, so quick repeated taps on close are not each
        // turned into a separate close request.
        binding.closeButton.clickWithDebounce(3000L) {
            val reason = binding.commentTextInput.valueText as String
            val groupRadioItem = selectorAdapter.selectedItem
            // True only when the selected text equals the first option. For example, picking "no
            // longer relevant", or having no selection at all, gives false.
            val isCompleted = groupRadioItem == selectOptions[0]
            viewModel.closeGoal(reason, isCompleted)
        }

        autoDispose {
            // Switches to the main thread because the navigation calls below must run there.
            // distinctUntilChanged skips a state equal to the previous one, so an unchanged closed
            // state does not navigate a second time.
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe {
                    // Both branches need the goal to be closed. A closed goal that was completed
                    // opens the completion screen, and any other closed goal just goes back.
                    if (it.isGoalClosed && it.isCompleteSelected) {
                        showGoalCompleteFragment()
                    } else if (it.isGoalClosed) {
                        findNavController().navigateUp()
                    }
                }
        }
    }

    private fun showGoalCompleteFragment() {
        val iconResId = getString(R.string.congrats)
        val message = getCustomTermString(
            R.string.you_completed_a_goal,
            customTerms.goal,
            R.string.goal
        )
        findNavController().navigate(
            GoalCloseFragmentDirections.actionComplete(
                iconResId,
                message,
                true
            )
        )
    }
}
