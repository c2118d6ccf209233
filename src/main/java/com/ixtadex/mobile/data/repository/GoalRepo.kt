/*
 * Wraps the network Api for the goals feature: paged goal lists, single goals, comments,
 * categories, departments and goal changes. Goals and comments that are read pass through
 * processGoals or processComments by way of sideEffectCompletable, so the users they reference are
 * requested from the user manager. Create, reopen, delete, close and key-result updates emit on
 * goalUpdatedSubject so that observers can reload. Goal queries read mutable state:
 * selectedDepartments for department goals and the viewer id from the auth manager for owned
 * goals.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.PeopleSearchDataSource
import com.ixtadex.mobile.data.datasource.SimpleConnectionDataSource
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.goal.CloseGoalInput
import com.ixtadex.mobile.domain.model.goal.CreateGoalInput
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.domain.model.goal.IAlignedGoal
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.IGoalCategory
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import com.ixtadex.mobile.domain.model.goal.UpdateKeyResultData
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.goals.GoalsQuery
import com.ixtadex.networkapi.type.GoalStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

private const val PAGE_SIZE = 10
private const val DEPARTMENTS_PAGE_SIZE = 25

class GoalRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    private val richTextFormatter: RichTextFormatter,
    private val performanceFeatureManager: IPerformanceFeatureManager
) {
    // Reading the copied goal consumes it.
    var copiedGoal: IGoal? = null
        get() {
            val goal = field
            field = null
            return goal
        }

    val hasNewGoals: Boolean
        get() = performanceFeatureManager.hasNewGoals

    var selectedGoal: IGoal? = null
    /**
     * Set once at construction from the auth manager's department, or empty if it has none, so
     * later changes there are not seen unless this is reassigned.
     */
    var selectedDepartments: List<IDepartment> = getViewerDepartment()

    /**
     * A PublishSubject keeps no value, so only subscribers present at the moment of a change
     * receive the signal.
     */
    private val goalUpdatedSubject = PublishSubject.create<Unit>()
    fun observeGoalUpdated(): Observable<Unit> = goalUpdatedSubject

    /**
     * Falls back to an empty string when the auth manager has no id, so the ownerId built in
     * getBaseQuery is never null for owned goals.
     */
    fun getViewerId() = authManager.kazooId ?: ""
    fun getViewerDepartment(): List<IDepartment> = authManager.myDepartment?.let { listOf(it) } ?: emptyList()

    /**
     * Example: with DEPARTMENT the query carries the selected department ids and no owner, while
     * with the default INDIVIDUAL it carries no departments and the viewer id as owner. COMPANY
     * also drops the owner.
     */
    fun getBaseQuery(goalType: GoalType = GoalType.INDIVIDUAL, fetchClosed: Boolean = false) = GoalsQuery(
        type = goalType,
        archived = false,
        departments = if (goalType == GoalType.DEPARTMENT) selectedDepartments.map { it.id } else emptyList(),
        status = when {
            // Closed queries ask only for CLOSED goals, and open queries ask for the four statuses
            // below and never for CLOSED.
            fetchClosed -> listOf(GoalStatus.CLOSED)
            else -> listOf(GoalStatus.AWAITING_APPROVAL, GoalStatus.AWAITING_CLOSURE, GoalStatus.DRAFT, GoalStatus.IN_PROGRESS)
        },
        ownerId = if (goalType == GoalType.DEPARTMENT || goalType == GoalType.COMPANY) null else getViewerId(),
        fetchClosed = fetchClosed
    )

    private fun fetchGoals(pagesSize: Int, cursor: String?, query: GoalsQuery): Single<ConnectionPage<IGoal>> =
        api.fetchPagedGoals(pageSize = pagesSize, after = cursor, searchQuery = query)
            .sideEffectCompletable { processGoals(it.edges.map { edge -> edge.item }) }

    /**
     * Only this fetch sets an IO scheduler itself, and the other calls leave scheduling to the Api
     * or the caller.
     */
    fun fetchGoal(goalId: String): Single<IGoal> =
        api.fetchGoalDetails(goalId)
            .subscribeOn(Schedulers.io())
            .sideEffectCompletable { processGoals(listOf(it)) }

    fun fetchDepartments() = api.fetchDepartments(DEPARTMENTS_PAGE_SIZE, false)

    fun fetchGoals(goalIds: List<String>) = api.fetchGoals(goalIds).sideEffectCompletable { processGoals(it) }

    /**
     * The list from the Api is reversed before it reaches the caller and the user fetch.
     */
    fun fetchGoalComments(goalId: String): Single<List<IComment>> =
        api.fetchGoalComments(goalId)
            .map { it.reversed() }
            .sideEffectCompletable { processComments(it) }

    fun fetchGoalsCapabilities() = api.fetchGoalCapabilities()

    /**
     * Returns the whole comment list, not only the new one, reversed in the same way as
     * fetchGoalComments.
     */
    fun postGoalComment(goalId: String, comment: String): Single<List<IComment>> =
        api.createGoalComment(goalId, comment)
            .map { it.reversed() }
            .sideEffectCompletable { processComments(it) }

    /**
     * doOnComplete fires only on normal completion, so a failed create sends no update signal.
     */
    fun createNewGoal(goalInput: CreateGoalInput) = api.createNewGoal(goalInput).doOnComplete { goalUpdatedSubject.onNext(Unit) }

    fun reopenGoal(goalId: String) = api.reopenGoal(goalId).doOnComplete { goalUpdatedSubject.onNext(Unit) }

    fun deleteGoal(goalId: String) = api.deleteGoal(goalId).doOnComplete { goalUpdatedSubject.onNext(Unit) }

    fun fetchGoalCategories() = api.fetchGoalCategories()

    fun fetchAlignedGoals() = api.fetchAlignedGoals()

    fun fetchClosedCompanyGoalsSize() = api.fetchClosedCompanyGoalsSize(getViewerId())

    /**
     * doOnSuccess sits after the side effect in the chain, so observers are signalled only when
     * the whole chain, user fetch included, succeeds.
     */
    fun updateKeyResults(
        goalId: String,
        data: List<UpdateKeyResultData>,
        progressStatus: ProgressStatus,
        isComplete: Boolean
    ): Single<IGoal> = api
        .updateGoalMeasurableResults(goalId, data, progressStatus, isComplete)
        .sideEffectCompletable { processGoals(listOf(it)) }
        .doOnSuccess { goalUpdatedSubject.onNext(Unit) }

    fun closeGoal(input: CloseGoalInput) = api.closeGoal(input).doOnComplete { goalUpdatedSubject.onNext(Unit) }

    /**
     * The query is rebuilt for every page, so changing selectedDepartments between pages changes
     * the departments asked for on later pages of the same source.
     */
    fun getGoalsDataSource(goalType: GoalType = GoalType.INDIVIDUAL, fetchClosed: Boolean = false) = object : SimpleConnectionDataSource<IGoal>(PAGE_SIZE) {
        override fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<IGoal>> =
            fetchGoals(size, cursor, getBaseQuery(goalType, fetchClosed))
    }

    fun getPeopleSearchDataSource(isUserManager: Boolean = false): ISearchDataSource<IUser> {
        val excludedIds = when {
            // listOfNotNull gives an empty list when the viewer id is null, so nobody is excluded
            // in that case.
            isUserManager -> listOfNotNull(authManager.kazooId).toList()
            else -> emptyList()
        }

        return PeopleSearchDataSource(PAGE_SIZE, excludedIds)
    }

    private fun processGoals(goals: List<IGoal>): Completable {
        // A set removes duplicates, so a user who owns one goal and works on another is requested
        // only once.
        val userIds = buildSet {
            goals.forEach { goal ->
                add(goal.ownerId)
                addAll(goal.collaboratorIds)
            }
        }

        return userManager.fetchMissingUsers(userIds = userIds, useHgSource = false, useKazooSource = true)
    }

    private fun processComments(comments: List<IComment>): Completable {
        // Each comment is preformatted in place before its creators are requested.
        comments.forEach { it.onPreformatText(richTextFormatter) }

        return userManager.fetchMissingUsers(comments.mapNotNull { it.creatorId }.toSet(), useHgSource = false, useKazooSource = true)
    }
}
