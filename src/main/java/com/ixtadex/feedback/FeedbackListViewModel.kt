/*
 * Exposes a paged feedback list for one status tab, plus its loading state, as RxJava streams.
 * resetDataSource asks FeedbackRepo for a data source, then forwards that source's loading state
 * and its pages into two BehaviorSubjects that the UI observes, with each item wrapped in
 * FeedbackItemHelper. The source is rebuilt on construction, on refresh, on every filterType
 * assignment, and when a repo event marks this tab's list as stale.
 */
package com.ixtadex.feedback

import androidx.annotation.StringRes
import androidx.paging.PagingData

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.helper.FeedbackItemHelper
import com.ixtadex.mobile.data.repository.FeedbackRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.feedback.FeedbackEvent
import com.ixtadex.mobile.domain.model.feedback.FilterType
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.mobile.domain.model.feedback.isCompleted
import com.ixtadex.mobile.domain.model.feedback.isOpen
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.ui_feedback.R

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FeedbackListViewModel(
    private val statusType: StatusType,
    private val feedbackRepo: FeedbackRepo,
    private val authManager: AuthManager,
    val terminologyManager: ITerminologyManager,
    val userManager: IUserManager
) : RxViewModel() {
    val isLegacy: Boolean = !feedbackRepo.hasNewFeedback

    private lateinit var dataSource: ISimpleDataSource<IFeedback>
    /**
     * BehaviorSubjects keep their latest value across source rebuilds, so an observer that
     * subscribes later still gets the current pages and loading state at once.
     */
    private val dataSubject: BehaviorSubject<PagingData<FeedbackItemHelper>> =
        BehaviorSubject.create()
    private val loadingSubject: BehaviorSubject<LoadingState> = BehaviorSubject.create()

    fun observeData(): Observable<PagingData<FeedbackItemHelper>> {
        return dataSubject
    }

    fun observeLoadingState(): Observable<LoadingState> {
        return loadingSubject
    }

    fun observeEvents(): Observable<FeedbackEvent> {
        return feedbackRepo.observeEvents()
    }

    /**
     * Every assignment rebuilds the source, even when it sets the current value; the filter only
     * affects completed tabs, because open tabs always query FilterType.BOTH.
     */
    var filterType = FilterType.BOTH
        set(value) {
            field = value
            resetDataSource()
        }

    val viewerId: String?
        get() = authManager.viewerPMMemberId

    val kazooId: String?
        get() = authManager.kazooId

    /**
     * This block runs after the property initializers above it, so the subjects and filterType
     * exist before resetDataSource first uses them.
     */
    init {
        resetDataSource()

        autoDispose {
            feedbackRepo.observeEvents()
                .subscribe {
                    // An event can mark the open tab, the completed tab, or both as stale; only
                    // the flag matching this status causes a rebuild.
                    if (statusType.isOpen() && it.shouldRefreshOpenTab) {
                        refresh()
                    }
                    if (statusType.isCompleted() && it.shouldRefreshCompletedTab) {
                        refresh()
                    }
                }
        }
    }

    fun refresh() {
        resetDataSource()
    }

    fun refreshFilter() {
        filterType = FilterType.RECEIVED
    }

    fun setSelectedItem(value: FeedbackItemHelper) {
        feedbackRepo.selectedFeedback = value
    }

    private fun resetDataSource() {
        // Clears the held disposables first, so the previous source's subscriptions stop feeding
        // the subjects before the new source is wired up.
        clearDisposables()

        dataSource = when (statusType) {
            StatusType.OPEN -> feedbackRepo.getListDataSource(statusType, FilterType.BOTH)
            StatusType.COMPLETED -> feedbackRepo.getListDataSource(statusType, filterType)
        }

        dataSource.loadingState
            .subscribe { loadingSubject.onNext(it) }
            .disposeWith(disposables)

        dataSource.observeMappedPagingData {
            FeedbackItemHelper(it)
        }
            .subscribe { dataSubject.onNext(it) }
            .disposeWith(disposables)
    }

    /**
     * Returns an unresolved UiString that pairs resId with the current feedback term and
     * R.string.feedback, rather than finished text.
     */
    fun customTermFor(@StringRes resId: Int): UiString.CustomTermResource {
        return UiString.CustomTermResource(resId, terminologyManager.feedback, R.string.feedback)
    }
}
