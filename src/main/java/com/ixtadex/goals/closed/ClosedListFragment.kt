/*
 * Shows a paged list of closed goals scoped to an individual, the company or a department, with a
 * branded toolbar, title and empty state. Navigation arguments pick the goal type and department,
 * and Koin builds the view model from that type plus a true flag. In onViewCreated the view
 * model's loading-state, paging-data and update streams are observed on the main thread and fed to
 * the adapter. A load-state listener added there is removed in onDestroyView. Tapping a goal hands
 * it to the view model before navigating to the detail screen.
 */
package com.ixtadex.goals.closed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.goals.GoalsAdapter
import com.ixtadex.goals.GoalsViewModel
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.FragmentClosedGoalsBinding
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ClosedListFragment : BaseFragment(
    layoutId = R.layout.fragment_closed_goals,
    statusColorType = BaseFragment.StatusBarColorType.CompanyPrimary,
) {
    private val binding by viewBinding(FragmentClosedGoalsBinding::bind)
    /**
     * Null when the fragment has no arguments bundle, in which case the goal type falls back to
     * INDIVIDUAL and the department to null.
     */
    private val args by lazy { arguments?.let { ClosedListFragmentArgs.fromBundle(it) } }
    private val goalType: GoalType by lazy { args?.type ?: GoalType.INDIVIDUAL }
    private val department: String? by lazy { args?.department }
    /**
     * The goal type is read only when the view model is first created, so this first access also
     * resolves the navigation arguments.
     */
    private val viewModel: GoalsViewModel by viewModel { parametersOf(goalType, true) }
    private val customTerms: ITerminologyManager by lazy { viewModel.getCustomTerms() }

    /**
     * Lazy on the fragment rather than the view, so one adapter instance outlives view recreation
     * and keeps its paging data.
     */
    private val goalsAdapter: GoalsAdapter by lazy {
        GoalsAdapter(
            onDetailsClick = ::goToDetail,
            onUpdateClick = {},
            imageLoader = this,
            termsManager = customTerms
        )
    }

    /**
     * Holds the exact lambda that was added, because removeLoadStateListener needs the same
     * instance; without it each recreated view would stack another listener on the long-lived
     * adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val title: String
        get() = when (goalType) {
            GoalType.INDIVIDUAL -> getCustomTermString(R.string.my_closed_goals, customTerms.goalPlural, R.string.goals)
            GoalType.COMPANY -> getCustomTermString(R.string.closed_company_goal, customTerms.goalPlural, R.string.goals)
            // Only the department variant passes departmentName as an extra format argument.
            GoalType.DEPARTMENT -> getCustomTermString(R.string.closed_department_goal, customTerms.goalPlural, R.string.goals, departmentName)
        }

    private val emptyStateTitle: String
        get() = when (goalType) {
            GoalType.INDIVIDUAL -> getCustomTermString(
                R.string.closed_goals_empty_state_title,
                customTerms.goalPlural,
                R.string.goals
            )
            GoalType.COMPANY -> getCustomTermString(R.string.no_closed_company_goals, customTerms.goalPlural, R.string.goals)
            GoalType.DEPARTMENT -> getCustomTermString(
                R.string.no_closed_department_goals,
                customTerms.goalPlural,
                R.string.goals,
                departmentName
            )
        }

    /**
     * A null, empty or blank department, for example "  ", falls back to the generic department
     * string; otherwise the raw department text is used.
     */
    private val departmentName: String
        get() =
            if (department.isNullOrBlank()) getString(R.string.department)
            else department ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideBottomNavigation()
        onBackPressedCallback { findNavController().navigateUp() }

        renderToolbar()

        binding.apply {
            titleLabelTextView.apply {
                setBackgroundColor(getBrandingData().primaryColor)
                setTextColor(getBrandingData().primaryTextColor)
            }
            titleLabelTextView.text = title

            closedGoalsRecyclerView.adapter = goalsAdapter

            swipeRefreshContainer.apply {
                applyCompanyColor()
                setOnRefreshListener { viewModel.refresh() }
            }

            emptyStateContainer.apply {
                applyBrandingColor(getBrandingData().primaryColor)
                titleText = emptyStateTitle
            }

            // Acts only once a refresh has settled into NotLoading, so the item count reflects
            // loaded data; a count of zero lets the state container switch to its empty state.
            val listener: (CombinedLoadStates) -> Unit = {
                if (it.refresh is LoadState.NotLoading) {
                    goalsStateContainer.setStateFromItemCount(goalsAdapter.itemCount)
                }
            }
            goalsAdapter.addLoadStateListener(listener)
            loadStateListener = listener
        }

        // Loading errors go to handleLoadingError before reaching the adapter, and stream errors
        // are logged with Timber.
        autoDispose {
            viewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(binding.swipeRefreshContainer.loadingStateTransformer())
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe(
                    { goalsAdapter.setLoadingState(it) },
                    Timber::e
                )
        }

        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { goalsAdapter.submitData(lifecycle, it) }
        }
        autoDispose {
            // Any emission from the updates stream closes this screen by navigating up.
            viewModel.observeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { findNavController().navigateUp() }
        }
    }

    override fun onDestroyView() {
        // Detaches the listener before the view is torn down so it no longer touches the old
        // binding.
        loadStateListener?.let { goalsAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    /**
     * Pads the toolbar container below the status bar and applies the brand colours; the back
     * arrow navigates up just like the system back callback.
     */
    private fun renderToolbar() = binding.apply {
        toolbarContainer.apply {
            padTopForStatusBar()
            setBackgroundColor(getBrandingData().primaryColor)
        }

        closedGoalsToolbar.apply {
            textColor = getBrandingData().primaryTextColor
            setOnBackPressedListener { findNavController().navigateUp() }
        }
    }

    private fun goToDetail(item: IGoal) {
        // The navigation action carries no arguments, so the chosen goal reaches the detail screen
        // only through the view model, and must be set before navigating.
        viewModel.setSelectedGoal(item)
        findNavController()
            .navigate(
                ClosedListFragmentDirections.actionClosedListFragmentToDetailFragment()
            )
    }
}
