/*
 * Exposes a paged, cached stream of goals of one type to the base data view model, and holds side
 * data that the screen reads synchronously. The data source is built lazily from the repository
 * and passed to the base class during construction, along with its loading state. Goal-update
 * events and department filter changes both lead back to refreshing that source. Departments and
 * whether closed company goals exist are pushed into behavior subjects, and the getters read their
 * latest values, falling back to defaults until something arrives. The selected goal and the
 * selected departments are stored on the repository itself.
 */
package com.ixtadex.goals

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import androidx.paging.rxjava3.flowable
import com.ixtadex.common_ui.common.BaseDataViewModel
import com.ixtadex.mobile.data.repository.GoalRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.GoalType
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GoalsViewModel(
    private val goalType: GoalType,
    private val goalsRepo: GoalRepo,
    private val termsManager: ITerminologyManager,
    private val fetchClosed: Boolean = false
) : BaseDataViewModel<PagingData<IGoal>>() {

    /**
     * Created on first access, which happens in init when the pager is handed to the base class,
     * so the repository call runs during construction.
     */
    private val dataSource: ISimpleDataSource<IGoal> by lazy {
        goalsRepo.getGoalsDataSource(goalType, fetchClosed)
    }
    private val departmentSubject = BehaviorSubject.create<List<IDepartment>>()
    private val hasClosedCompanyGoalsSubject = BehaviorSubject.create<Boolean>()
    val hasNewGoals: Boolean = goalsRepo.hasNewGoals

    init {
        // cachedIn ties the paging cache to viewModelScope, so a new subscriber, such as a
        // recreated view, gets the loaded pages instead of starting a fresh load.
        super.initWith(dataSource.pager.flowable.cachedIn(viewModelScope).toObservable(), dataSource.loadingState)
        autoDispose {
            // Any goal update reported by the repository reloads the list.
            goalsRepo.observeGoalUpdated().subscribe { refresh() }
        }
        autoDispose {
            goalsRepo.fetchDepartments().subscribe { departments -> departmentSubject.onNext(departments) }
        }
        // The closed company goals count is only fetched when the new goals feature is on
        autoDispose {
            if (hasNewGoals) {
                goalsRepo.fetchClosedCompanyGoalsSize()
                    .subscribe { size -> hasClosedCompanyGoalsSubject.onNext(size != 0) }
            } else {
                // autoDispose needs a Disposable from both branches; this one tracks nothing.
                Disposable.empty()
            }
        }
    }

    fun setSelectedGoal(value: IGoal?) {
        goalsRepo.selectedGoal = value
    }

    fun getSelectedDepartments() =
        goalsRepo.selectedDepartments

    fun isDepartmentSelected() =
        getSelectedDepartments().isNotEmpty()

    fun getDepartments() =
        departmentSubject.value ?: emptyList()

    override fun refresh() {
        dataSource.refresh()
    }

    /**
     * Replaces the department selection on the repository and reloads the goal list; passing an
     * empty list makes isDepartmentSelected false.
     */
    fun updateDepartments(departments: List<IDepartment>) {
        goalsRepo.selectedDepartments = departments
        refresh()
    }

    fun getCustomTerms() =
        termsManager

    /**
     * Stays true until the count arrives (and when the new goals feature is off), so the closed
     * goals are only taken for none once the count says so.
     */
    fun hasClosedCompanyGoals() =
        hasClosedCompanyGoalsSubject.value ?: true

    /**
     * Exposes the same repository update stream this view model already uses to refresh itself, so
     * other observers can react to it.
     */
    fun observeUpdates(): Observable<Unit> {
        return goalsRepo.observeGoalUpdated()
    }
}
