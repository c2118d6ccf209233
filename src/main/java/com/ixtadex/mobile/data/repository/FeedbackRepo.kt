/*
 * Serves feedback to the app: getListDataSource builds a paged source of feedback lists, and
 * getFeedbackById loads one detail from the Api. Every loaded page or detail goes through
 * processFeedbackItems, which gathers the member ids it references and asks the user manager to
 * fetch them, with flags taken from the performance feature manager. Count and event streams are
 * exposed from subjects held here.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.SimpleConnectionDataSource
import com.ixtadex.mobile.data.helper.FeedbackItemHelper
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.feedback.FeedbackEvent
import com.ixtadex.mobile.domain.model.feedback.FilterType
import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.domain.model.feedback.allMemberIds
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.feedback.FeedbackQuery

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class FeedbackRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    private val performanceFeatureManager: IPerformanceFeatureManager,
) {
    /**
     * Starts at 0 and replays its latest value, so a new subscriber gets a count at once.
     */
    private val countSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * Unlike the count, events are not replayed: subscribers only see events emitted after they
     * subscribe.
     */
    private val eventSubject: PublishSubject<FeedbackEvent> = PublishSubject.create()

    var selectedFeedback: FeedbackItemHelper? = null

    /**
     * Read from the feature manager on every access, not stored.
     */
    val hasNewFeedback: Boolean get() = performanceFeatureManager.hasNewFeedback

    fun observeCount(): Observable<Int> = countSubject
    fun observeEvents(): Observable<FeedbackEvent> = eventSubject

    fun getBaseQuery(statusType: StatusType, filterType: FilterType): FeedbackQuery {
        // A null kazooId is passed on as an empty string.
        return FeedbackQuery(statusType, filterType, authManager.kazooId.orEmpty())
    }

    fun getListDataSource(statusType: StatusType, filterType: FilterType): ISimpleDataSource<IFeedback> {
        return object : SimpleConnectionDataSource<IFeedback>(PAGE_SIZE) {
            override fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<IFeedback>> {
                // Built anew for every page, so each request reads the current kazooId.
                val query = getBaseQuery(statusType, filterType)
                return api.fetchFeedbacks(size, cursor, query)
                    .sideEffectCompletable { page ->
                        processFeedbackItems(page.edges.map { it.item })
                    }
            }
        }
    }

    fun getFeedbackById(feedbackId: String): Single<IFeedbackDetail> {
        return api.fetchFeedbackById(feedbackId)
            .sideEffectCompletable { feedback ->
                processFeedbackItems(listOf(feedback))
            }
    }

    // Loads any users referenced by the given feedback items that are not cached yet
    private fun processFeedbackItems(items: List<IFeedback>): Completable {
        // The set drops repeats: two items that both reference members A and B yield just {A, B}.
        val missingMembers = items
            .flatMap { it.allMemberIds }
            .toSet()

        // Both flags come from hasNewFeedback and are opposites: when it is true the call gets
        // false, true.
        return userManager.fetchMissingUsers(
            missingMembers,
            !hasNewFeedback,
            hasNewFeedback,
        )
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
