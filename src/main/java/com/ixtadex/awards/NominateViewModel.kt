/*
 * Runs a multi-step nomination wizard for the award currently selected in the repo. It holds the
 * user's choices, checks each step, and submits the nomination. The current step index lives in a
 * BehaviorSubject. Every selection setter re-emits that index, so observeNominateState recomputes
 * the button title and validity. The nominee list is first filled from users already known
 * locally, then replaced by the fetched list.
 */
package com.ixtadex.awards

import androidx.annotation.StringRes
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.NomineeSubmission
import com.ixtadex.mobile.domain.model.award.numSteps
import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class NominateViewModel(
    private val awardsRepo: AwardsRepo,
    private val userManager: IUserManager
) : RxViewModel() {

    /**
     * Starts at 0 so a new subscriber gets a state for the first step right away.
     */
    private val stepIndexSubject = BehaviorSubject.createDefault(0)
    private val myNomineesSubject = BehaviorSubject.create<List<IUser>>()

    init {
        // Reading award here throws if the repo has no selected award, so one must be set before
        // this view model is built; IDs the user manager can't resolve are dropped.
        val nominees = award.myNominatedUserIds.mapNotNull(userManager::getUserById)
        myNomineesSubject.onNext(nominees)

        // On success this replaces the locally seeded list; on failure the error is only logged
        // and the seeded list stays.
        awardsRepo.fetchAllMyNominees(award.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                myNomineesSubject::onNext,
                { Timber.e(it, "Failed to load my nominees") }
            )
            .disposeWith(disposables)
    }

    /**
     * A getter, so every access re-reads the repo's current selection rather than a value captured
     * at construction.
     */
    val award: IAward get() = awardsRepo.selectedAward ?: throw IllegalStateException("No award set!")
    private val numSteps: Int get() = award.numSteps()
    /**
     * For example, an award with 4 steps gives a last index of 3.
     */
    private val lastStepIndex: Int get() = numSteps - 1

    var selectedNominee: IUser? = null
        set(value) {
            field = value
            syncState()
        }

    var selectedReason: String? = null
        set(value) {
            field = value
            syncState()
        }

    var selectedCoreValue: ICoreValue? = null
        set(value) {
            field = value
            syncState()
        }

    var selectedSkills: Set<ISkill>? = null
        set(value) {
            field = value
            syncState()
        }

    private val nomineeSatisfied get() = selectedNominee != null
    private val reasonSatisfied get() = !selectedReason.isNullOrBlank()
    /**
     * A question the award does not ask counts as satisfied, so an empty answer there never blocks
     * a step.
     */
    private val coreValueSatisfied get() = !award.hasCoreValueQuestion || selectedCoreValue != null
    private val skillsSatisfied get() = !award.hasSkillQuestion || !selectedSkills.isNullOrEmpty()

    internal fun observeMyNominees(): Observable<List<IUser>> = myNomineesSubject
    internal fun observeNominateState(): Observable<NominateState> =
        stepIndexSubject.map(::getButtonStateForStep)

    fun setStepIndex(value: Int) {
        stepIndexSubject.onNext(value)
    }

    fun getNomineeSearchDataSource(): ISearchDataSource<IUser> {
        return awardsRepo.getAwardNominationSearchDataSource(award.id, 20)
    }

    private fun getButtonStateForStep(index: Int): NominateState {
        val title: Int = buttonTitleForStep(index)
        val stepValid: Boolean = isStepValid(index)
        return NominateState(index, numSteps, title, stepValid)
    }

    @StringRes
    private fun buttonTitleForStep(index: Int): Int {
        return if (index == lastStepIndex) R.string.submit_nomination else R.string.next
    }

    private fun canSubmit(): Boolean {
        return nomineeSatisfied && reasonSatisfied && coreValueSatisfied && skillsSatisfied
    }

    /**
     * The last index is matched first, so the final step needs every condition. With 3 steps,
     * index 2 means canSubmit() rather than only the core value check. An index past the known
     * steps throws.
     */
    private fun isStepValid(index: Int): Boolean {
        return when (index) {
            lastStepIndex -> canSubmit()
            STEP_SELECT_NOMINEE -> nomineeSatisfied
            STEP_RATIONALE -> reasonSatisfied
            STEP_CORE_VALUE -> coreValueSatisfied
            STEP_SKILLS -> skillsSatisfied
            else -> throw IllegalStateException("Unknown step index $index")
        }
    }

    // Re-emits the current step so observers recompute the button state
    private fun syncState() {
        val stepIndex = stepIndexSubject.value ?: 0
        stepIndexSubject.onNext(stepIndex)
    }

    fun submitNominee(): Completable {
        // A missing nominee or reason is sent as an empty string, while the core value ID and
        // skills may stay null.
        val submission =
            NomineeSubmission(award.id, selectedNominee?.id ?: "", selectedReason ?: "", selectedCoreValue?.id, selectedSkills)
        return awardsRepo.submitNominee(submission)
    }
}

/**
 * Fixed step positions that isStepValid maps to its checks; the last step's index comes from
 * numSteps instead.
 */
const val STEP_SELECT_NOMINEE = 0
const val STEP_RATIONALE = 1
const val STEP_CORE_VALUE = 2
const val STEP_SKILLS = 3
