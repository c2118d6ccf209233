/*
 * Keeps the whole state of the goal create and edit form as one FormData value in a
 * BehaviorSubject, and each setter pushes a modified copy to it. Validation setters keep the
 * FormErrors set in step with field changes through handleError, and ableToSubmit reads that set.
 * createUser checks the due date, turns the current form into a CreateGoalInput through
 * processForm, and sends it to GoalRepo; success marks the form submitted, while failure is
 * reported on a separate error stream. The starting goal comes from the repository's copied or
 * selected goal. Goal capabilities fetched at init later shape the default privacy, the offered
 * goal types and the approval flag.
 */
package com.ixtadex.goals.create

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.goals.addDays
import com.ixtadex.goals.getFormData
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.GoalRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.goal.CreateGoalInput
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.IGoalCategory
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.isAdmin
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.isToday
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import timber.log.Timber

/**
 * Default completion date offset in days, counted from the moment a FormData is created.
 */
const val DAYS_TO_ADD = 90

class GoalCreateViewModel(
    private val goalRepo: GoalRepo,
    private val authManager: AuthManager,
    private val userManager: IUserManager,
    private val mainThread: Scheduler,
    private val termsManager: ITerminologyManager
) : RxViewModel() {

    private var goalCapabilities: GoalsCapabilities? = null
    /**
     * True when the starting goal has a blank id; processForm also sends such a goal without an
     * id, so it is created as a new goal.
     */
    var isCopiedGoal: Boolean

    private val MAX_CHARACTERS: Int = 140
    /**
     * A copied goal takes precedence over the selected one; null means the form starts empty as a
     * new goal.
     */
    private var selectedGoal: IGoal? = goalRepo.copiedGoal ?: goalRepo.selectedGoal

    private val formDataSubject: BehaviorSubject<FormData>

    private val saveErrorSubject = PublishSubject.create<Throwable>()

    init {
        // Prefills from the goal when getFormData returns a value, otherwise starts from defaults;
        // either way isManager comes from the signed-in profile.
        val initialFormData = selectedGoal?.let { goal ->
            goal.getFormData(authManager.myProfile?.isManager == true, userManager) ?: run {
                FormData(isManager = authManager.myProfile?.isManager == true)
            }
        } ?: FormData(isManager = authManager.myProfile?.isManager == true)

        // A BehaviorSubject lets new subscribers get the current form at once and lets
        // getCurrentFormData read it synchronously.
        formDataSubject = BehaviorSubject.createDefault(initialFormData)
        isCopiedGoal = selectedGoal?.id?.isBlank() == true

        // The capabilities are kept for getGoalTypes and processForm; until they arrive, every
        // goal type is offered and approval is never requested.
        goalRepo
            .fetchGoalsCapabilities()
            .subscribe(
                { goalsCapabilities ->
                    this@GoalCreateViewModel.goalCapabilities = goalsCapabilities
                    // This arrives after the initial value has been emitted, so the capability
                    // default is applied only to a new goal and a loaded goal keeps its privacy.
                    if (selectedGoal == null) {
                        formDataSubject.pushUpdate {
                            it.copy(isPrivate = goalsCapabilities.isDefaultPrivate)
                        }
                    }
                }, { error ->
                    Timber.e(error, "Failed to fetch Goal's Capabilities")
                }
            )
            .disposeWith(disposables)
    }

    /**
     * Defaults give a form starting now and due 90 days later, with no errors and an empty title;
     * categories, alignedGoals and the key result fields hold lookup and editing state alongside
     * the goal fields.
     */
    data class FormData(
        val formSubmitted: Boolean = false,
        val errors: Set<FormErrors> = setOf(),
        val isManager: Boolean = false,

        val title: String? = "",
        val description: String? = null,
        val goalOwner: IUser? = null,
        val collaborators: List<IUser> = listOf(),
        val startDate: Date? = Date(),
        val completionDate: Date? = Date().addDays(DAYS_TO_ADD),
        val goalType: GoalType = GoalType.INDIVIDUAL,
        val isPrivate: Boolean = false,
        val goalAlignment: IAlignedGoal? = null,
        val goalCategory: IGoalCategory? = null,
        val keyResults: List<IKeyResult> = listOf(),

        val categories: List<IGoalCategory> = emptyList(),
        val alignedGoals: List<IAlignedGoal> = emptyList(),
        val closeResultPage: Boolean = false,
        val selectedKeyResult: IKeyResult? = null,
        val createdKeyResults: List<IKeyResult> = emptyList()
    )

    /**
     * Each constant is either present in or absent from FormData.errors, and any present error
     * blocks ableToSubmit.
     */
    enum class FormErrors {
        INVALID_START_DATE, INVALID_COMPLETION_DATE, INVALID_TITLE_LENGTH,
        OVERDUE_DATE, EMPTY_GOAL_TITLE
    }

    fun getGoalTitle(): String? = selectedGoal?.title

    fun observeFormData(): Observable<FormData> = formDataSubject

    fun getCurrentFormData(): FormData? = formDataSubject.value

    /** A goal that could not be saved; the form stays as it is, so it can be sent again. */
    fun observeSaveErrors(): Observable<Throwable> = saveErrorSubject

    private fun getViewerDepartmentId() = goalRepo.getViewerDepartment().firstOrNull()?.id

    fun getHasNewGoals() = goalRepo.hasNewGoals

    fun isModifyPage() = selectedGoal != null

    fun isUserAdmin() = authManager.myProfile?.isAdmin() == true

    /**
     * Starts from every GoalType and removes each one the capabilities mark unsupported; before
     * capabilities load, the full list is returned.
     */
    fun getGoalTypes() = GoalType.values().toMutableList().apply {
            goalCapabilities?.let {
                if (!it.supportsCompanyGoals) remove(GoalType.COMPANY)
                if (!it.supportsIndividualGoals) remove(GoalType.INDIVIDUAL)
                if (!it.supportsDepartmentGoals) remove(GoalType.DEPARTMENT)
            }
        }

    /**
     * Null when there is no current form; otherwise the search source depends on whether the user
     * is a manager.
     */
    fun getOwnerSearchDataSource() = getCurrentFormData()?.let {
        goalRepo.getPeopleSearchDataSource(it.isManager)
    }

    fun getCustomTerms() = termsManager

    /**
     * A completion date already in the past adds OVERDUE_DATE and sends nothing; otherwise the
     * form is saved, and success flips formSubmitted while failure leaves the form untouched for a
     * retry.
     */
    fun createUser() {
        val after = Date().after(getCurrentFormData()?.completionDate)
        if (after) {
            handleError(after, FormErrors.OVERDUE_DATE)
        } else {
            // processForm yields null only without form data, in which case no request is made.
            processForm()?.let { keyResultData ->
                goalRepo
                    .createNewGoal(keyResultData)
                    .observeOn(mainThread)
                    .subscribe({
                        formDataSubject.pushUpdate { it.copy(formSubmitted = true) }
                    }, { error ->
                        Timber.e(error, "Failed to save Goal")
                        saveErrorSubject.onNext(error)
                    })
                    .disposeWith(disposables)
            }
        }
    }

    fun updateCategories() {
        goalRepo.fetchGoalCategories()
            .observeOn(mainThread)
            .subscribe(
                {
                    formDataSubject.pushUpdate { formData ->
                        formData.copy(categories = it) }
                }, { error ->
                    Timber.e(error, "Failed to fetch categories")
                }
            ).disposeWith(disposables)
    }

    fun updateAlignedGoals() {
        goalRepo.fetchAlignedGoals()
            .observeOn(mainThread)
            .subscribe(
                {
                    formDataSubject.pushUpdate { formData ->
                        formData.copy(alignedGoals = it)
                    }
                }, { error ->
                    Timber.e(error, "Failed to fetch categories")
                }
            ).disposeWith(disposables)
    }

    /**
     * False without form data, with any recorded error, with a blank or null title, or when either
     * date is missing.
     */
    fun ableToSubmit(): Boolean {

        val formData = getCurrentFormData()

        return formData?.let {
            !(formData.errors.any() ||
                    (formData.title ?: "").isBlank() ||
                    formData.startDate == null ||
                    formData.completionDate == null)
        } ?: false
    }

    /**
     * An unchanged title pushes nothing; for example a 141-character title adds
     * INVALID_TITLE_LENGTH, 140 clears it, and an empty one adds EMPTY_GOAL_TITLE.
     */
    fun setTitle(value: CharSequence?) {
        val title = value?.toString()
        if (getCurrentFormData()?.title != title) {
            formDataSubject.pushUpdate { it.copy(title = title) }
            handleError(title.isNullOrBlank(), FormErrors.EMPTY_GOAL_TITLE)
            handleError(
                (title?.length ?: 0) > MAX_CHARACTERS,
                FormErrors.INVALID_TITLE_LENGTH
            )
        }
    }

    fun setDescription(value: CharSequence?) {
        if (getCurrentFormData()?.description != value) {
            formDataSubject.pushUpdate { it.copy(description = value?.toString()) }
        }
    }

    /**
     * Each user is pushed in turn, so the last one ends up as owner; an empty list leaves the
     * owner unchanged.
     */
    fun setOwner(value: List<IUser>) {
        value.forEach { formDataSubject.pushUpdate { formData -> formData.copy(goalOwner = it) } }
    }

    fun setOwner(value: IUser?) {
        formDataSubject.pushUpdate { it.copy(goalOwner = value) }
    }

    fun setCollaborators(value: List<IUser>) {
        formDataSubject.pushUpdate { it.copy(collaborators = value) }
    }

    /**
     * A start earlier today is allowed because isToday excludes it, while yesterday adds
     * INVALID_START_DATE. A start after the completion date moves completion to one day after the
     * start, which also reruns completion checks.
     */
    fun setStartDate(value: Date?) {
        formDataSubject.pushUpdate { it.copy(startDate = value) }
        val afterToday = value != null && Date().after(value)
        handleError(
            afterToday && value != null && !value.isToday(),
            FormErrors.INVALID_START_DATE
        )
        if (value?.after(getCurrentFormData()?.completionDate) == true) {
            if (value != getCurrentFormData()?.completionDate) {
                setCompletionDate(value.addDays(1))
            }
        }
    }

    fun setCompletionDate(value: Date?) {
        formDataSubject.pushUpdate { it.copy(completionDate = value) }

        // Only a start strictly later than the completion date counts as invalid; equal dates
        // pass.
        val invalidDate = getCurrentFormData()?.startDate?.after(value) == true &&
                getCurrentFormData()?.startDate != value

        handleError(invalidDate, FormErrors.INVALID_COMPLETION_DATE)
        // A null completion clears OVERDUE_DATE rather than setting it.
        handleError(value != null && Date().after(value), FormErrors.OVERDUE_DATE)
    }

    fun setType(value: GoalType) {
        formDataSubject.pushUpdate { it.copy(goalType = value) }
        // Company goals cannot keep an alignment, so switching to COMPANY clears it.
        if (value == GoalType.COMPANY) {
            formDataSubject.pushUpdate { it.copy(goalAlignment = null) }
        }
    }

    fun changePrivacy(value: Boolean) {
        formDataSubject.pushUpdate { it.copy(isPrivate = value) }
    }

    fun setAlignedGoal(value: IAlignedGoal?) {
        formDataSubject.pushUpdate {
            it.copy(goalAlignment = value)
        }
    }

    fun setCategory(value: IGoalCategory?) {
        formDataSubject.pushUpdate {
            it.copy(goalCategory = value)
        }
    }

    /**
     * Removes every entry equal to the given key result; without form data nothing happens.
     */
    fun removeKeyResult(value: IKeyResult) {
        val keyResultsList = getCurrentFormData()?.keyResults ?: return
        formDataSubject.pushUpdate { data ->
            data.copy(keyResults = keyResultsList.filter { it != value })
        }
    }

    /**
     * Matching is by id: with results having ids 1 and 2, submitting id 2 replaces that entry in
     * place, while id 3 is appended at the end.
     */
    fun submitKeyResult(value: IKeyResult) {
        val keyResultsList = getCurrentFormData()?.keyResults ?: return
        val newKeyResultsList = if (keyResultsList.any { it.id == value.id }) {
            keyResultsList.map { if (it.id == value.id) value else it }
        } else {
            keyResultsList + value
        }
        formDataSubject.pushUpdate { data ->
            data.copy(keyResults = newKeyResultsList)
        }
    }

    /**
     * When the flag is true the error is added, otherwise removed; the set is rebuilt from the
     * current value and then pushed, and nothing happens without form data.
     */
    private fun handleError(isFormValid: Boolean, errorName: FormErrors) {
        val currentFormData = getCurrentFormData()
        val newErrors = currentFormData?.errors?.toMutableSet() ?: return

        if (isFormValid) {
            newErrors.add(errorName)
        } else {
            newErrors.remove(errorName)
        }

        formDataSubject.pushUpdate {
            it.copy(errors = newErrors)
        }
    }

    private fun processForm() = getCurrentFormData()?.let {
        // A blank id, as with a copied goal, is sent as null so the goal is created rather than
        // updated.
        val goalId = selectedGoal?.id?.takeIf(String::isNotBlank)
        // The owner id is left out when the viewer is the owner.
        val ownerId = it.goalOwner?.id?.takeUnless { isViewerOwner() }
        val title = it.title
        val description = it.description
        val privacy = it.isPrivate
        val goalType = it.goalType
        val keyResults = it.keyResults
        val collaboratorIds = it.collaborators.map{ user -> user.id }
        val startDate = it.startDate
        val completionDate = it.completionDate
        val categoryId = it.goalCategory?.id
        val alignmentId = it.goalAlignment?.id
        // Non-individual goals take the first of the viewer's departments, or null if the viewer
        // has none.
        val departmentId = if (it.goalType != GoalType.INDIVIDUAL) {
            getViewerDepartmentId()
        } else {
            null
        }
        // Approval is requested only for individual goals when capabilities require it; false
        // before capabilities load.
        val requiresApproval = goalCapabilities?.let { capabilities ->
            capabilities.requireManagerApproval &&
                    it.goalType == GoalType.INDIVIDUAL
        } ?: false

        CreateGoalInput(
            goalId = goalId,
            ownerId = ownerId,
            goalTitle = title,
            goalDescription = description,
            isPrivate = privacy,
            goalType = goalType,
            keyResults = keyResults,
            collaboratorsIds = collaboratorIds,
            startDate = startDate,
            dueDate = completionDate,
            categoryId = categoryId,
            alignedGoalId = alignmentId,
            departmentId = departmentId,
            needsApproval = requiresApproval
        )
    }

    /**
     * Compares against the current owner; with no owner set this is true only if the viewer id is
     * itself null.
     */
    private fun isViewerOwner() = goalRepo.getViewerId() == getCurrentFormData()?.goalOwner?.id
}
