/*
 * Shows a paged, swipe-to-refresh list of goals for one GoalType, which newInstance writes into
 * the arguments and the lazy type reads back before the view model is created with it.
 * onViewCreated sets the visibility and custom-term texts of the header, labels, links and empty
 * state from the page type and the view model's flags, then subscribes to the loading-state and
 * paged-data streams. Each data emission is submitted to the adapter and, on the department page,
 * re-applies the department labels. The navigation helpers record the selected goal in the view
 * model before navigating, and the load-state listener added in onViewCreated is removed in
 * onDestroyView.
 */
package com.ixtadex.goals

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.goals.databinding.FragmentGoalsListBinding
import com.ixtadex.goals.dialogs.DepartmentSelectDialog
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class GoalsListFragment : BaseFragment(R.layout.fragment_goals_list) {
    companion object {
        private const val ARG_TYPE = "goal_page_type"

        /**
         * The enum is stored by its name, so the lazy type can only rebuild it with valueOf while
         * the constant names stay unchanged.
         */
        fun newInstance(type: GoalType) =
            GoalsListFragment().apply {
                arguments = Bundle().apply { putString(ARG_TYPE, type.name) }
            }
    }

    private val binding by viewBinding(FragmentGoalsListBinding::bind)

    // Setup extras
    private val type by lazy {
        // Evaluates to null when there are no arguments, the key is missing, or valueOf rejects
        // the name; that failure is logged and swallowed here, so every null case ends in the
        // IllegalStateException below.
        val parsed =
            arguments?.let { args ->
                try {
                    args.getString(ARG_TYPE)?.let { GoalType.valueOf(it) }
                } catch (e: Throwable) {
                    Timber.e(e, "Failed to parse Enum extra!")
                    null
                }
            }
        parsed ?: throw IllegalStateException("Missing type arg!")
    }

    // Availability checks
    private val isDepartmentPage get() = type == GoalType.DEPARTMENT
    private val isCompanyPage get() = type == GoalType.COMPANY
    /**
     * A getter rather than a stored value, so it asks the view model again each time it is read;
     * it is true only on the company page when there are no closed company goals.
     */
    private val canHideClosedGoals get() = isCompanyPage && !goalsViewModel.hasClosedCompanyGoals()

    /**
     * ViewModel stuff
     */
    private val goalsViewModel: GoalsViewModel by viewModel { parametersOf(type, false) }
    /**
     * Read first while the adapter or the views are built in onViewCreated, then reused for every
     * label in this fragment.
     */
    private val customTerms by lazy { goalsViewModel.getCustomTerms() }

    /**
     * UI stuff
     */
    private val goalsAdapter by lazy {
        // The two function references let rows open the detail and update screens through this
        // fragment's navigation helpers.
        GoalsAdapter(
            ::goToDetail,
            ::goToUpdate,
            this,
            customTerms,
        )
    }

    /**
     * Keeps the exact lambda instance that was registered, because removeLoadStateListener needs
     * that same instance and a new lambda would not match it.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            goalsSwipeRefresh.apply {
                applyCompanyColor()
                setOnRefreshListener { goalsViewModel.refresh() }
            }
            goalsRecycler.adapter = goalsAdapter
            // The legacy heading appears only when the view model reports hasNewGoals as false.
            legacyGoalLabelTextView.showIf(goalsViewModel.hasNewGoals.not()) {
                text = getCustomTermString(
                    R.string.my_goals,
                    customTerms.goalPlural,
                    R.string.goals,
                )
            }
            departmentActionLinkText.showIf(isDepartmentPage) {
                text = getCustomTermString(
                    R.string.view_other_department_goals,
                    customTerms.goalPlural,
                    R.string.goals,
                )
            }
            departmentActionLinkText.setOnClickListener { showSelectDepartmentDialog() }
            // Uses the same condition as the empty state's action button, so creating a goal is
            // offered in both places or in neither.
            headerActionButton.showIf(goalsViewModel.hasNewGoals.and(isCompanyPage.not())) {
                setOnClickListener { goToCreate() }
                stateButtonText = (
                    getCustomTermString(
                        R.string.new_goal,
                        customTerms.goal,
                        R.string.goal,
                    )
                )
            }
            bottomActionLinkText.showIf(goalsViewModel.hasNewGoals) { setOnClickListener { goToClosedGoals() } }
            // Runs after showIf, so it overrides it: on a company page with no closed company
            // goals the link stays hidden even when hasNewGoals is true.
            if (canHideClosedGoals) bottomActionLinkText.visibility = View.GONE
            emptyState.run {
                applyBrandingColor(getBrandingData().primaryColor)
                titleText = (
                    getCustomTermString(
                        R.string.goals_empty_state_title,
                        customTerms.goalPlural,
                        R.string.goals,
                    )
                )
                showActionButton = goalsViewModel.hasNewGoals.and(isCompanyPage.not())
                actionButtonText = (
                    getCustomTermString(
                        R.string.new_goal,
                        customTerms.goal,
                        R.string.goal,
                    )
                )
                showActionLinkText = goalsViewModel.hasNewGoals
                actionLinkText = (
                    getCustomTermString(
                        R.string.goals_view_closed,
                        customTerms.goalPlural,
                        R.string.goals,
                    )
                )
                setOnActionButtonClickListener { goToCreate() }
                setOnActionLinkClickListener { goToClosedGoals() }
                // Both overrides come after the generic values above; for example, a company page
                // with closed goals keeps the link visible but shows the company-specific title
                // and link text.
                if (canHideClosedGoals) showActionLinkText = false
                if (isCompanyPage) {
                    titleText = (
                        getCustomTermString(
                            R.string.no_open_company_goals,
                            customTerms.goalPlural,
                            R.string.goals,
                        )
                    )
                    actionLinkText = (
                        getCustomTermString(
                            R.string.view_closed_company_goals,
                            customTerms.goalPlural,
                            R.string.goals,
                        )
                    )
                }
            }
            // Generic text for every page type; on the department page, setupDepartment replaces
            // it whenever data arrives.
            bottomActionLinkText.text =
                getCustomTermString(
                    R.string.goals_view_closed,
                    customTerms.goalPlural,
                    R.string.goals,
                )

            goalsAdapter.apply {
                // RecyclerView holds back restoring the saved scroll position until the adapter
                // has items, so a restore is not spent on an empty list before the first page
                // loads.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                // Acts only once the refresh state is NotLoading, so the state container switches
                // between list and empty state on the final item count, not while loading or after
                // an error.
                val listener: (CombinedLoadStates) -> Unit = {
                    (it.refresh as? LoadState.NotLoading)?.let {
                        goalsStateContainer.setStateFromItemCount(goalsAdapter.itemCount)
                    }
                }
                loadStateListener = listener
                addLoadStateListener(listener)
            }
        }

        autoDispose {
            // Loading states are moved to the main thread, passed through the swipe-refresh
            // transformer, and errors go to handleLoadingError before each state reaches the
            // adapter.
            goalsViewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(binding.goalsSwipeRefresh.loadingStateTransformer())
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe(
                    {
                        goalsAdapter.setLoadingState(it)
                    },
                    Timber::e,
                )
        }

        autoDispose {
            // Every emission is a new PagingData that replaces the adapter's content under the
            // fragment lifecycle, and the department labels are rebuilt from the current selection
            // each time.
            goalsViewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Binds data to UI
                    goalsAdapter.submitData(lifecycle, it)

                    // Department UI setup
                    if (isDepartmentPage) setupDepartment()
                }
        }
    }

    override fun onDestroyView() {
        // Detaches the listener while the binding still exists, because the adapter is lazy and
        // outlives the view, and its callback touches views through the binding.
        loadStateListener?.let { goalsAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    /**
     * Switches the department labels between two states: with no selection the link and name are
     * hidden and the generic title is shown; otherwise the first selected department's title is
     * written into the name, the closed-goals link and the empty-state title. first() assumes the
     * selection is non-empty whenever isDepartmentSelected is true.
     */
    private fun setupDepartment() =
        binding.apply {
            val noDepartmentSelected = !goalsViewModel.isDepartmentSelected()
            var string =
                getCustomTermString(
                    R.string.goals_view_closed,
                    customTerms.goalPlural,
                    R.string.goals,
                )
            // The empty state's closed-goals link is offered only when a department is selected,
            // matching the bottom link.
            emptyState.showActionLinkText = !noDepartmentSelected
            bottomActionLinkText.hideIf(noDepartmentSelected)
            departmentNameTextView.hideIf(noDepartmentSelected)
            if (noDepartmentSelected) {
                emptyState.titleText = (
                    getCustomTermString(
                        R.string.goals_empty_state_title,
                        customTerms.goalPlural,
                        R.string.goals,
                    )
                )
            } else {
                val departmentName = goalsViewModel.getSelectedDepartments().first().title
                string =
                    getCustomTermString(
                        R.string.view_closed_department_goals,
                        customTerms.goalPlural,
                        R.string.goals,
                        departmentName,
                    )
                departmentNameTextView.text = departmentName
                emptyState.titleText = (
                    getCustomTermString(
                        R.string.no_open_department_goals,
                        customTerms.goalPlural,
                        R.string.goals,
                        departmentName,
                    )
                )
            }

            bottomActionLinkText.text = string
            emptyState.actionLinkText = string
        }

    /**
     * The dialog gets every department and the current selection, and uses the view model's
     * updateDepartments as its callback.
     */
    private fun showSelectDepartmentDialog() =
        DepartmentSelectDialog(
            requireContext(),
            getString(R.string.search_for_a_department),
            goalsViewModel.getDepartments(),
            goalsViewModel.getSelectedDepartments(),
            goalsViewModel::updateDepartments,
        ).show()

    /**
     * The goal is stored in the view model before navigating, so the selection is already set when
     * the detail screen opens.
     */
    private fun goToDetail(goalId: IGoal) {
        goalsViewModel.setSelectedGoal(goalId)
        GoalsFragmentDirections
            .actionGoalFragmentToDetailFragment()
            .let { findNavController().navigate(it) }
    }

    private fun goToUpdate(goalId: IGoal) {
        goalsViewModel.setSelectedGoal(goalId)
        GoalsFragmentDirections
            .actionGoalFragmentToUpdateGoalFragment()
            .let { findNavController().navigate(it) }
    }

    private fun goToCreate() {
        // Cleans old selected goal
        goalsViewModel.setSelectedGoal(null)
        GoalsFragmentDirections
            .actionGoalFragmentToCreateGoalFragment()
            .let { findNavController().navigate(it) }
    }

    /**
     * Passes the first selected department's title only on the department page; for example, a
     * company page with a department selected still passes null, alongside this page's type.
     */
    private fun goToClosedGoals() =
        GoalsFragmentDirections
            .actionGoalFragmentToClosedListFragment(
                goalsViewModel.getSelectedDepartments()
                    .firstOrNull()
                    ?.title
                    // Only forward the department on the department page
                    ?.takeIf { isDepartmentPage },
                type,
            )
            .let { findNavController().navigate(it) }
}
