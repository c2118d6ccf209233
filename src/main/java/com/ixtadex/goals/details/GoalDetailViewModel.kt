package com.ixtadex.goals.details

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.goals.copyGoal as copyGoalFrom
import com.ixtadex.goals.isProgressComplete
import com.ixtadex.mobile.data.repository.GoalRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.CloseGoalInput
import com.ixtadex.mobile.domain.model.goal.GoalsCapabilities
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.goal.isComplete as completeOf
import com.ixtadex.mobile.domain.model.goal.ProgressStatus
import com.ixtadex.mobile.domain.model.goal.UpdateKeyResultData
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * Handles Detailed view of a [IGoal]
 *
 * Expects a selected [IGoal] in the Goals Repository.
 */
class GoalDetailViewModel(
    private val goalRepo: GoalRepo,
    private val mainThread: Scheduler,
    private val termsManager: ITerminologyManager
) : RxViewModel() {

    //Mutable State
    //The state of this ViewModel is exposed through this [BehaviorSubject] as an immutable Data class.
    // These properties are used primarily for internal logic.
    private val dataSubject = BehaviorSubject.createDefault(Data(isLoadingGoal = true))
    /**
     * Events are not replayed, so one emitted while nothing observes is lost. State in
     * dataSubject, by contrast, replays its latest value to new observers.
     */
    private val eventSubject: PublishSubject<Event> = PublishSubject.create()

    //Goal Details
    //NOTE this property is nullable because it will be cleared when a goal is closed.
    var selectedGoal: IGoal? = goalRepo.selectedGoal

    /**
     * These capabilities contain some additional information regarding this Goal's company capabilities.
     */
    private var goalCapabilities: GoalsCapabilities? = null

    //Terms
    val customTerms get() = termsManager

    //Additional properties
    val goalId: String
    val hasNewGoals: Boolean

    init {
        // Construction fails unless the repository already holds a selected goal. goalId is fixed
        // here, so later calls keep using it even after selectedGoal is cleared by closeGoal.
        goalId = selectedGoal?.id ?: throw IllegalStateException(
            "No selected Goal!"
        )
        // Read once at construction and not refreshed afterwards.
        hasNewGoals = goalRepo.hasNewGoals

        // The three fetches start independently, and their results may arrive in any order. Each
        // one updates only its own fields of Data.
        fetchGoal()
        fetchGoalComments()
        fetchCapabilities()
    }

    fun isViewerOwner() =
        goalRepo.getViewerId() == selectedGoal?.ownerId

    //Observable State
    //This is ViewModel's immutable state declared as the [Data] class. This will contain the Details of the goal
    // and an isLoading property for the initial load.
    fun observeData(): Observable<Data> = dataSubject

    fun observeEvents(): Observable<Event> = eventSubject

    /**
     * Kept from this view model's start and replayed, so that an update made while the detail's view is gone (under the
     * edit, close or update screen) still reaches the detail when it shows again.
     */
    private val goalUpdates = goalRepo.observeGoalUpdated().replay(1).also { autoDispose { it.connect() } }

    fun observeGoalUpdates(): Observable<Unit> = goalUpdates

    //Utilities
    private fun handleError(t: Throwable, logMessage: String) {
        Timber.e(t, logMessage)
        // Every failure is both logged and surfaced to the view as Event.Error.
        eventSubject.onNext(Event.Error(t))
    }

    //Repository calls
    /*
     * These Functions will be used to fetch the details of the selected Goal when the Detail page is initialized.
     * Note: The data for the goal is added automatically to the data mutable state.
     */
    private fun fetchGoal(){
        autoDispose {
           goalRepo.fetchGoal(goalId)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
               .doOnSubscribe {
                   //Show loading Progress for Goal on View.
                   dataSubject.pushUpdate { it.copy(isLoadingGoal = true) }
               }
               .subscribe ({

                   dataSubject.pushUpdate { dataState ->
                       dataState.copy(
                           goal = it,
                           isLoadingGoal = false
                       ) }

               }, {
                   handleError(it, "Failed to retrieve Goal details")
                   // The loading flag is reset on failure as well, so the view doesn't keep
                   // showing progress.
                   dataSubject.pushUpdate { it.copy(isLoadingGoal = false) }
               })
        }
    }

    /*
     * This function will fetch the Goal comments and populate the state's comments property.
     */
    private fun fetchGoalComments(){
        autoDispose{
           goalRepo.fetchGoalComments(goalId)
               .subscribeOn(Schedulers.io())
               .observeOn(mainThread)
               .doOnSubscribe {
                   //Show loading widgets on View.
                   dataSubject.pushUpdate { it.copy(isLoadingComments = true) }
               }
               .subscribe ({
                   dataSubject.pushUpdate { dataState -> dataState.copy(
                       comments = it,
                       isLoadingComments = false
                   ) }
               }, {
                   handleError(it, "Failed to fetch Goal comments")
                   dataSubject.pushUpdate { it.copy(isLoadingComments = false) }
               })
        }
    }

    private fun fetchCapabilities() {
        autoDispose {
            // goalCapabilities stays null until this succeeds. If it is still null or has failed
            // when closeGoal runs, manager approval is sent as false.
            goalRepo.fetchGoalsCapabilities()
                .subscribe({
                    goalCapabilities = it
                }, {
                    Timber.e(it, "Failed to fetch Goal's Capabilities")
                })
        }
    }

    //Open endpoints
    fun postGoalComment(value: String){
        autoDispose{

           goalRepo.postGoalComment(goalId,value)
               .subscribeOn(Schedulers.io())
               .observeOn(mainThread)
               .doOnSubscribe {
                   //Show UPDATING UI.
                   dataSubject.pushUpdate { it.copy(isPostingComment = true) }

               }
               .subscribe({ comments ->
                   dataSubject.pushUpdate {
                       it.copy(
                           comments = comments,
                           isPostingComment = false
                       )
                   }
                   // Fired after the state update, so observers reacting to the event already see
                   // the new comments in Data.
                   eventSubject.onNext(Event.CommentPosted)

               }){
                   handleError(it, "Failed to Post goal comment")
                   dataSubject.pushUpdate { it.copy(isPostingComment = false) }
               }

        }
    }

    /*
     * Updates the goal's key results.
     * When [isComplete] is not given, the selected goal's own completion state is sent.
     */
    fun saveUpdates( data: List<UpdateKeyResultData>, progress: ProgressStatus, isComplete: Boolean? = null){
        autoDispose{

            // An explicit isComplete wins. Otherwise the selected goal's own state is used, and
            // once the goal has been closed that is null.
            val isGoalComplete = isComplete ?: selectedGoal?.completeOf()

            // `== true` turns a null completion into false.
            goalRepo.updateKeyResults(goalId,data,progress, isComplete = isGoalComplete == true)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .doOnSubscribe {
                    dataSubject.pushUpdate {
                        //Show Updating UI
                        it.copy(isUpdatingResults = true)
                    }
                }
                .subscribe({

                    dataSubject.pushUpdate { dataState -> dataState.copy(
                        goal = it,
                        isUpdatingResults = false
                    ) }
                    //NOTE this event is always fired on success.
                    eventSubject.onNext(Event.ProgressUpdated(isComplete ?: it.isProgressComplete()))

                }){
                    handleError(it, "Failed to update goal progress")
                    dataSubject.pushUpdate { it.copy(isUpdatingResults = false) }
                }
        }
    }

    /**
     * Closes the selected goal, then clears it from this ViewModel and the repository.
     */
    fun closeGoal(comment: String?, isGoalComplete: Boolean) {
        // The capability flag is read when closeGoal is called, not when the request runs.
        val closeGoalInput = CloseGoalInput(
            this.goalId,
            comment,
            isGoalComplete,
            requiresApproval = goalCapabilities?.requireManagerApproval == true
        )
        autoDispose{
            // Set before the request, and not reverted if the close fails.
            dataSubject.pushUpdate { data -> data.copy(isCompleteSelected = isGoalComplete) }

            goalRepo.closeGoal(closeGoalInput)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .doOnError { handleError(it, "Failed to close Goal") }
                .subscribe({
                    //Remove the Current Selected Goal because it is closed.
                    goalRepo.selectedGoal = null
                    // After this, setReopenedGoal, deleteGoal and copyGoal do nothing useful,
                    // because each one reads selectedGoal. isViewerOwner then compares the viewer
                    // id against null.
                    selectedGoal = null

                    // Only a successful close sets isGoalClosed. A failure is reported through
                    // handleError.
                    dataSubject.pushUpdate { data -> data.copy(isGoalClosed = true)  }
                }, { })
        }
    }

    /**
     * This function will reopen a Closed Goal.
     * NOTE: the closing of a Goal automatically nullifies [this.selectedGoal] and [this.goalRepo.selectedGoal],
     * in which case nothing is reopened.
     */
    fun setReopenedGoal(){
        // The goal is read once into a local, so the null check and the id use see the same value.
        val cachedSelectedGoal = selectedGoal
        val cachedGoalId = cachedSelectedGoal?.id
        if(cachedGoalId != null){
            goalRepo.reopenGoal(
                cachedGoalId
            ).doOnError { Timber.d(it) }.subscribe({ }, { })
        }
    }

    fun deleteGoal() {
        selectedGoal?.id?.let {
            goalRepo.deleteGoal(it).doOnError { e ->
                handleError(e, "Failed to delete goal")
            }.subscribe({ }, { })
        }
    }

    fun copyGoal() {
        // With no selected goal, any previously copied goal is overwritten with null.
        goalRepo.copiedGoal = selectedGoal?.copyGoalFrom()
    }

    /**
     * Represents the UI state of the goal detail screen
     */
    data class Data(
        val isCompleteSelected: Boolean = false,
        val isGoalClosed: Boolean = false,
        val isLoadingGoal: Boolean = false,
        val isLoadingComments: Boolean = false,
        val isPostingComment: Boolean = false,
        val isUpdatingResults: Boolean = false,
        val goal: IGoal? = null,
        val comments: List<IComment> = emptyList()
    )

    sealed class Event {
        object CommentPosted : Event()
        class ProgressUpdated(val isGoalComplete: Boolean) : Event()
        class Error(val error: Throwable) : Event()
    }

}
