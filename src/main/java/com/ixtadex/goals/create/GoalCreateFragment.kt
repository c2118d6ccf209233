/*
 * Drives the screen for creating, modifying or copying a goal, binding a form to
 * GoalCreateViewModel. onViewCreated sets the static labels and styling once and prefills title
 * and description. It then subscribes three times to the view model's form-data stream: one
 * subscription rebinds every input through setupView, one maps to the error set for showErrors,
 * and one navigates up once the form reports it was submitted. User edits flow back only through
 * the view model setters, so what the inputs show is whatever the next emission carries. The
 * picker dialogs for owner, collaborators, type, alignment, category and measurable results read
 * the current form data and report choices to those same setters.
 */
package com.ixtadex.goals.create

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.common.UserSearchDialog
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.goals.BuildConfig
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.FragmentGoalCreateBinding
import com.ixtadex.goals.dialogs.ItemSearchDialog
import com.ixtadex.goals.dialogs.MeasurableResultDialog
import com.ixtadex.goals.dialogs.SelectTypeDialog
import com.ixtadex.goals.dialogs.UserSelectDialog
import com.ixtadex.goals.widgets.SelectionAdapter
import com.ixtadex.mobile.data.datasource.UserSearchDataSource
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also serves as the SelectionCallback for the goal-type picker: openPillSelectDialog hands this
 * fragment to SelectionAdapter, and picks arrive in onItemSelected.
 */
internal class GoalCreateFragment : BaseFragment(
    R.layout.fragment_goal_create,
    BaseFragment.StatusBarColorType.CompanyPrimary
),
    SelectionCallback<GoalType> {
    private val binding by viewBinding(FragmentGoalCreateBinding::bind)
    private val viewModel by viewModel<GoalCreateViewModel>()
    /**
     * Resolved on first use and then kept, so every label built from custom terms uses the same
     * set; the first read happens in onViewCreated through updateScreenWithCustomTerminology.
     */
    private val customTerms by lazy {
        viewModel.getCustomTerms()
    }

    /**
     * Built once with the fragment and given two handlers: closing a row removes that key result
     * through onCloseResult, and the other opens the result dialog with the row's item. setupView
     * replaces the adapter's data on each form emission.
     */
    private val measurableResultsAdapter: MeasurableResultsAdapter =
        MeasurableResultsAdapter(::onCloseResult, ::openMeasurableResultDialog)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideBottomNavigation()
        // System back and the toolbar back button both perform the same navigate-up.
        onBackPressedCallback { findNavController().navigateUp() }

        // Loads the category and aligned-goal lists; they reach the screen as fields of later
        // form-data emissions, which is where the category and alignment dialogs read them.
        viewModel.updateCategories()
        viewModel.updateAlignedGoals()

        with(binding) {
            updateScreenWithCustomTerminology()
            measurableResultsRecycler.adapter = measurableResultsAdapter

            with(toolbarContainer) {
                padTopForStatusBar()
                setBackgroundColor(brandingData.primaryColor)
            }

            with(createGoalToolbar) {
                textColor = brandingData.primaryTextColor

                setOnBackPressedListener { findNavController().navigateUp() }
            }

            with(titleLabelTextView) {
                setBackgroundColor(brandingData.primaryColor)
                setTextColor(brandingData.primaryTextColor)

                // Copy takes precedence over modify: a copied goal gets the copy title even if
                // isModifyPage would also be true.
                text = if (viewModel.isCopiedGoal) {
                    getString(R.string.goal_copy, viewModel.getGoalTitle())
                } else if (viewModel.isModifyPage()) {
                    getCustomTermString(R.string.modify_goal, customTerms.goal, R.string.goal)
                } else {
                    getCustomTermString(R.string.new_goal, customTerms.goal, R.string.goal)
                }
            }

            scrollView.liftViewOnScroll(toolbarContainer)
            // Any scroll movement dismisses the keyboard.
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                hideKeyboard()
            }

            // Title and description are written only here, once per view and not in setupView, so
            // later form emissions do not overwrite text while the user types.
            with(goalTitleInputText) {
                val title = viewModel.getCurrentFormData()?.title

                // For a copied goal the stored title is wrapped in the goal_copy format. The
                // listener below is attached after this prefill, so the prefill itself does not
                // call setTitle.
                valueText = if (viewModel.isCopiedGoal) getString(R.string.goal_copy, title) else title

                valueChangedListener = { value -> viewModel.setTitle(value) }
            }

            with(goalDescriptionInputText) {
                valueText = viewModel.getCurrentFormData()?.description

                valueChangedListener = { value -> viewModel.setDescription(value) }
            }

            // Rebinds the whole form on the main thread for every form-data emission.
            autoDispose {
                viewModel.observeFormData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setupView(it)
                    }
            }

            // Only the error set is passed on, so showErrors redraws the error texts on every
            // emission, even when the set has not changed.
            autoDispose {
                viewModel.observeFormData()
                    .map { it.errors }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { formErrors ->
                        showErrors(formErrors)
                    }
            }

            // Navigation happens only on a true flag; a false emission leaves the screen open.
            autoDispose {
                viewModel.observeFormData()
                    .map { it.formSubmitted }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { formSubmitted ->
                        if (formSubmitted) findNavController().navigateUp()
                    }
            }

            // A goal that could not be saved is reported, and the form stays for another try.
            autoDispose {
                viewModel.observeSaveErrors()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleError(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Closes the keyboard whenever the fragment pauses, for example when a dialog or another
        // screen takes over.
        hideKeyboard()
    }

    override fun onItemSelected(item: GoalType?) {
        // A null selection is ignored and the current type is kept.
        item ?: return

        viewModel.setType(item)
    }


    /**
     * Runs on every form emission, so values and listener properties on all inputs are reassigned
     * each time from the latest FormData.
     */
    private fun setupView(data: GoalCreateViewModel.FormData) = binding.apply {

        // set user for owner input
        // can only open and show owner input if the user has ability to create goal for another user
        ownerUserInput.showIf(viewModel.isUserAdmin() || data.isManager) {
            // A missing owner gives a null list rather than an empty one.
            users = data.goalOwner?.let { listOf(it) }
            addClickListener { openOwnerInput() }
            // Any change the owner field reports clears the owner; a new owner is set only through
            // the picker in openOwnerInput.
            valueChangedListener = { viewModel.setOwner(null) }
        }

        // set users for collaborator input
        collaboratorsUserInput.apply {
            users = data.collaborators
            addClickListener { openCollaboratorsInput() }
            // A null value from the field is stored as an empty collaborator list.
            valueChangedListener = { value -> viewModel.setCollaborators(value ?: emptyList()) }
        }

        // set date for start date input
        startDateInput.apply {
            dateValue = data.startDate
            dateChangedListener = { value -> viewModel.setStartDate(value) }
        }

        // set date for completion date input
        completeDateInput.apply {
            dateValue = data.completionDate
            dateChangedListener = { value -> viewModel.setCompletionDate(value) }
        }

        // set data for pill selector widget
        pillSelectorWidget.showIf(viewModel.getGoalTypes().isNotEmpty()) {
            // The chip shows the raw enum name, such as COMPANY, followed by the goal term, unlike
            // the picker dialog, which shows title-cased names.
            chipText = "${data.goalType.name} ${context.getCustomTermString(null, customTerms.goal, R.string.goal)}"
            // With exactly one goal type there is nothing to switch to, so the change action is
            // hidden; with none, the whole widget is hidden.
            if (viewModel.getGoalTypes().size == 1) hideActionText()

            addClickListener { openPillSelectDialog(data.goalType) }
        }

        // set data for private switch
        showPrivateSwitch.apply {
            // The checked state comes from form data, and the helper text switches between the on
            // and off messages to match it.
            getSwitch().isChecked = data.isPrivate
            getSwitch().setOnCheckedChangeListener { _, b -> viewModel.changePrivacy(b) }
            helperText = (
                if (data.isPrivate) {
                    getCustomTermString(
                        R.string.private_switch_on_message,
                        customTerms.goalPlural,
                        R.string.goals
                    )
                } else {
                    getCustomTermString(
                        R.string.private_switch_off_message,
                        customTerms.goalPlural,
                        R.string.goals
                    )
                }
            )
        }

        // set data for goal alignment input
        // goal aligment cannot be changed for company goal
        goalFloatingLabelForm.showIf(data.goalType != GoalType.COMPANY) {
            valueText = data.goalAlignment?.name
            addClickListener { openGoalTypeInput() }
            // As with the owner, any reported change clears the aligned goal; a new one comes only
            // from openGoalTypeInput.
            valueChangedListener = { viewModel.setAlignedGoal(null) }
        }

        // set categories for category floating label input
        categoryFloatingLabelForm.apply {
            valueText = data.goalCategory?.name
            addClickListener { openGoalCategoryInput() }
            // Any reported change clears the category; a new one comes only from
            // openGoalCategoryInput.
            valueChangedListener = { viewModel.setCategory(null) }
        }

        // set data for measurable results recycler view
        measurableResultsRecycler.showIf(data.keyResults.isNotEmpty())
        // An empty list hides the recycler, but the adapter still gets the empty data, so no stale
        // rows remain.
        measurableResultsAdapter.data = data.keyResults

        // open the measurable result dialog to add a new result
        resultActionTextView.setOnClickListener { openMeasurableResultDialog() }

        // set data for create button
        createButton.apply {
            // The enabled state is recomputed from ableToSubmit on every emission. Taps go to
            // createUser through a 3000 ms debounce, and the formSubmitted subscription leaves the
            // screen once the form reports it was submitted.
            enableIf(viewModel.ableToSubmit())
            clickWithDebounce(3000L) { viewModel.createUser() }
            // Same precedence as the page title: copy, then update for modify, then create.
            buttonText = (
                if (viewModel.isCopiedGoal) {
                    getCustomTermString(
                        R.string.copy_goal,
                        customTerms.goal,
                        R.string.goal
                    )
                } else if (viewModel.isModifyPage()) {
                    getString(R.string.update)
                } else {
                    getText(R.string.create)
                }
            )
        }
    }

    /**
     * Clears the three error texts first, so an error fixed since the last emission disappears,
     * then applies each error in the set.
     */
    private fun showErrors(errors: Set<GoalCreateViewModel.FormErrors>) = binding.apply {
        startDateInput.errorText = null
        completeDateInput.errorText = null
        goalTitleInputText.errorText = null

        if (errors.contains(GoalCreateViewModel.FormErrors.INVALID_START_DATE)) {
            binding.startDateInput.errorText = getString(R.string.start_date_error_message)
        }

        if (errors.contains(GoalCreateViewModel.FormErrors.INVALID_COMPLETION_DATE)) {
            binding.completeDateInput.errorText = getString(R.string.completion_date_error_message)
        }

        if (errors.contains(GoalCreateViewModel.FormErrors.INVALID_TITLE_LENGTH)) {
            binding.goalTitleInputText.errorText = (
                getCustomTermString(
                    R.string.goal_title_length_message,
                    customTerms.goal,
                    R.string.goal
                )
            )
        }

        // Checked after the length error, so when both are in the set the empty-title message is
        // the one shown.
        if (errors.contains(GoalCreateViewModel.FormErrors.EMPTY_GOAL_TITLE)) {
            binding.goalTitleInputText.errorText = (
                getCustomTermString(
                    R.string.goal_title_empty_message,
                    customTerms.goal,
                    R.string.goal
                )
            )
        }

        // Checked after INVALID_COMPLETION_DATE, so when both are in the set the completion field
        // shows the overdue message.
        if (errors.contains(GoalCreateViewModel.FormErrors.OVERDUE_DATE)) {
            binding.completeDateInput.errorText = (
                getCustomTermString(
                    R.string.overdue_date_error_message,
                    customTerms.goalPlural,
                    R.string.goals
                )
            )
        }
    }

    /**
     * Sets every static label from custom terms once per view. Each getCustomTermString call pairs
     * a format resource with a custom term and a fallback resource for when no custom term is set.
     */
    private fun updateScreenWithCustomTerminology() = binding.apply {
        detailsLabelTextView.text = getCustomTermString(R.string.goal_details, customTerms.goal, R.string.goal)

        with(goalTitleInputText) {
            labelText = (
                getCustomTermString(
                    R.string.what_is_your_goal,
                    customTerms.goal,
                    R.string.goal
                )
            )
            hintText = (
                getCustomTermString(
                    R.string.enter_your_goal_title,
                    customTerms.goal,
                    R.string.goal
                )
            )
        }

        with(goalDescriptionInputText) {
            hintText = (
                getCustomTermString(
                    R.string.enter_your_goal_description,
                    customTerms.goal,
                    R.string.goal
                )
            )
            labelText = (
                getCustomTermString(
                    R.string.goal_description_optional,
                    customTerms.goal,
                    R.string.goal
                )
            )
        }
        ownerUserInput.titleLabel = (
            getCustomTermString(
                R.string.assign_goal_optional,
                customTerms.goal,
                R.string.goal
            )
        )

        collaboratorsUserInput.helperLabel = (
            getCustomTermString(
                R.string.add_collaborators_message,
                customTerms.goal,
                R.string.goal
            )
        )

        pillSelectorWidget.apply {
            actionText = getCustomTermString(R.string.change_goal_type, customTerms.goal, R.string.goal)
            labelText = getCustomTermString(R.string.goal_type, customTerms.goal, R.string.goal)
        }

        showPrivateSwitch.labelText = getCustomTermString(R.string.private_goal, customTerms.goal, R.string.goal)

        goalFloatingLabelForm.apply {
            actionText = getCustomTermString(R.string.search_for_a_goal, customTerms.goal, R.string.goal)
            helperText = (
                getCustomTermString(
                    R.string.align_goal_message,
                    customTerms.goal,
                    R.string.goal
                )
            )
            titleText = (
                getCustomTermString(
                    R.string.align_goal_optional,
                    customTerms.goal,
                    R.string.goal
                )
            )
        }

        categoryFloatingLabelForm.apply {
            actionText = (
                getCustomTermString(
                    R.string.search_for_a_category,
                    customTerms.category,
                    R.string.category
                )
            )
            // This text takes two terms: the goal term, plus the category term resolved separately
            // and passed in as an extra argument.
            helperText = (
                getCustomTermString(
                    R.string.choose_category_message,
                    customTerms.goal,
                    R.string.goal,
                    getCustomTermString(
                        null,
                        customTerms.category,
                        R.string.category
                    )
                )
            )
            titleText = (
                getCustomTermString(
                    R.string.choose_category_optional,
                    customTerms.category,
                    R.string.category
                )
            )
        }

        resultActionTextView.text =
            getCustomTermString(
                R.string.add_a_measurable_result,
                customTerms.measurableResult,
                R.string.measurable_result
            )

        measurableResultsLabelTextView.text =
            getCustomTermString(
                null,
                customTerms.measurableResultPlural,
                R.string.measurable_results
            )

        meaurableResultDescriptionTextView.text =
            getCustomTermString(
                R.string.add_a_measurable_result_message,
                customTerms.measurableResultPlural,
                R.string.measurable_results
            )
    }

    /**
     * Called from the adapter when a result row is closed; the row leaves the screen when the next
     * form emission reaches setupView.
     */
    private fun onCloseResult(result: IKeyResult) {
        viewModel.removeKeyResult(result)
    }

    /**
     * Release builds use UserSelectDialog and other builds use the UserSearchDialog bottom sheet.
     * In both, at most one owner can be picked and current collaborators are excluded, which
     * mirrors openCollaboratorsInput excluding the owner.
     */
    private fun openOwnerInput() {
        hideKeyboard()

        if (BuildConfig.BUILD_TYPE.isRelease()) {
            // Without form data or an owner data source the picker is not opened at all.
            val currentData = viewModel.getCurrentFormData() ?: return
            val dataSource = viewModel.getOwnerSearchDataSource() ?: return
            UserSelectDialog(
                context = requireContext(),
                startWith = currentData.goalOwner?.let { listOf(it) } ?: emptyList(),
                ignoredUsers = currentData.collaborators,
                dataSource = dataSource,
                maxCount = 1,
                onSelected = {
                    viewModel.setOwner(it)
                }
            ).show()
        } else {
            // Declared before the state so the navigation and selection lambdas can dismiss the
            // sheet. It stays null until showBottomSheet returns, so a callback that runs before
            // then would dismiss nothing.
            var dialog: UserSearchDialog? = null
            val state = UserSearchDialog.SearchDialogState(
                id = UUID.randomUUID().toString(),
                datasource = viewModel.getOwnerSearchDataSource(),
                navigationIconRes = R.drawable.icn_left_arrow,
                titleText = UiString.CustomTermResource(
                    R.string.assign_goal_optional,
                    customTerms.goal,
                    R.string.goal
                ),
                hintText = UiString.StringResource(R.string.type_a_name),
                inputIconRes = R.drawable.icn_search,
                selectedUsers = viewModel.getCurrentFormData()?.goalOwner?.let { setOf(it) } ?: emptySet(),
                excludedUsers = viewModel.getCurrentFormData()?.collaborators?.toSet() ?: emptySet(),
                maxCount = 1,
                setMultipleUsers = false,
                navigationAction = { dialog?.dismiss() },
                itemSelectAction = {
                    viewModel.setOwner(it)
                    dialog?.dismiss()
                }
            )

            dialog = UserSearchDialog.showBottomSheet(parentFragmentManager, state)
        }
    }

    private fun openCollaboratorsInput() {
        hideKeyboard()

        if (BuildConfig.BUILD_TYPE.isRelease()) {
            // Returns without a dialog if no form data has been emitted yet.
            val currentData = viewModel.getCurrentFormData() ?: return

            // Release builds query a new UserSearchDataSource whose fillKazooSource flag comes
            // from getHasNewGoals. The non-release branch reuses the owner search data source
            // instead. Up to 8 collaborators can be picked, and the owner is excluded.
            UserSelectDialog(
                context = requireContext(),
                startWith = currentData.collaborators,
                ignoredUsers = currentData.goalOwner?.let { listOf(it) } ?: emptyList(),
                dataSource = UserSearchDataSource(fillKazooSource = viewModel.getHasNewGoals()),
                maxCount = 8,
                onSelected = {
                    viewModel.setCollaborators(it)
                }
            ).show()
        } else {
            var dialog: UserSearchDialog? = null

            // Picks are confirmed with the primary Add button rather than item by item, and the
            // whole selected set replaces the collaborator list.
            val state = UserSearchDialog.SearchDialogState(
                id = UUID.randomUUID().toString(),
                datasource = viewModel.getOwnerSearchDataSource(),
                navigationIconRes = R.drawable.icn_left_arrow,
                titleText = UiString.StringResource(R.string.add_collaborators_optional),
                hintText = UiString.StringResource(R.string.type_a_name),
                primaryButtonText = UiString.StringResource(R.string.add),
                inputIconRes = R.drawable.icn_search,
                selectedUsers = viewModel.getCurrentFormData()?.collaborators?.toSet() ?: emptySet(),
                excludedUsers = viewModel.getCurrentFormData()?.goalOwner?.let { setOf(it) } ?: emptySet(),
                maxCount = 8,
                setMultipleUsers = true,
                navigationAction = { dialog?.dismiss() },
                primaryAction = {
                    viewModel.setCollaborators(it.toList())
                    dialog?.dismiss()
                }
            )

            dialog = UserSearchDialog.showBottomSheet(parentFragmentManager, state)
        }
    }

    /**
     * Each option is shown with its name lowercased and the first character title-cased using
     * Locale.ROOT, so COMPANY appears as Company whatever the device locale is.
     */
    private fun openPillSelectDialog(initialType: GoalType) = SelectTypeDialog(
        context = requireContext(),
        title = getCustomTermString(
            R.string.goal_status,
            customTerms.goal,
            R.string.goal
        ),
        adapter = SelectionAdapter(this, false, initialType) { goalType ->
            goalType.name.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }
        }.also {
            // Options are set after the adapter is built, with the current type passed in as the
            // initial selection.
            it.options = viewModel.getGoalTypes()
        }
    ).show()

    /**
     * Lists the aligned goals from the current form data, or nothing if no form data has been
     * emitted yet; a pick goes to setAlignedGoal.
     */
    private fun openGoalTypeInput() {
        ItemSearchDialog(
            context = requireContext(),
            hintText = getCustomTermString(
                R.string.search_for_a_goal_owner,
                customTerms.goal,
                R.string.goal
            ),
            options = viewModel.getCurrentFormData()?.alignedGoals ?: emptyList(),
            itemConversion = { it.name },
            showOptionalTag = true,
            onItemSelected = viewModel::setAlignedGoal
        ).show()
    }

    /**
     * Lists the categories from the current form data, or nothing before the first emission; a
     * pick goes to setCategory.
     */
    private fun openGoalCategoryInput() {
        ItemSearchDialog(
            context = requireContext(),
            hintText = getCustomTermString(
                R.string.search_for_a_category,
                customTerms.category,
                R.string.category
            ),
            options = viewModel.getCurrentFormData()?.categories ?: emptyList(),
            itemConversion = { it.name },
            showOptionalTag = true,
            onItemSelected = viewModel::setCategory
        ).show()
    }

    /**
     * Opened without an item from the add action and with the row's item from the adapter. In both
     * cases the dialog's result goes to submitKeyResult, and the custom terms are passed along for
     * its labels.
     */
    private fun openMeasurableResultDialog(item: IKeyResult? = null) {
        MeasurableResultDialog(
            context = requireContext(),
            item = item,
            onFormSubmitted = viewModel::submitKeyResult,
            customTerms = customTerms
        ).show()
    }
}
