/*
 * Fetches pages of surveys, submits answers and exposes two streams to observers. The availability
 * stream holds the count of invited surveys. It starts at 0 and is refreshed by
 * checkSurveyAvailability, which submitAnswers also runs. The survey returned by a submission is
 * then published on the update stream.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyStatus
import com.ixtadex.mobile.domain.model.survey.SurveyAnswersInput
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class SurveyRepo(val api: Api) {

    var selectedSurvey: ISurvey? = null

    /**
     * BehaviorSubject replays the latest count to new subscribers, so they see 0 until the first
     * successful check.
     */
    private val surveyAvailabilitySubject: Subject<Int> = BehaviorSubject.createDefault(0)

    private val surveyUpdatedSubject: Subject<ISurvey> = PublishSubject.create()

    fun observeSurveyAvailability(): Observable<Int> {
        return surveyAvailabilitySubject
    }

    fun observeSurveyUpdated(): Observable<ISurvey> {
        return surveyUpdatedSubject
    }

    fun checkSurveyAvailability(): Completable {
        // A page size of 1 is enough because only the pagination totalCount is read. For example,
        // 4 invited surveys emit 4.
        return api.getSurveys(page = 1, pageSize = 1, status = ISurveyStatus.INVITED)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                surveyAvailabilitySubject.onNext(it.metadata.pagination.totalCount)
            }
            .ignoreElement()
    }

    fun fetchSurveys(
        page: Int,
        pageSize: Int,
        status: ISurveyStatus
    ): Single<IPageKeyedResult<ISurvey>> {
        // Wraps the items and pagination data in a PageKeyedResult for paging callers.
        return api.getSurveys(page, pageSize, status).map { PageKeyedResult(it.items, it.paginationData) }
    }

    fun submitAnswers(
        surveyId: String,
        input: SurveyAnswersInput
    ): Single<out ISurvey> {
        return api.submitSurveyAnswers(surveyId, input)
            .sideEffectCompletable {
                // The invited count is rechecked after answering so availability observers see the
                // count after the submission.
                checkSurveyAvailability()
            }
            .doOnSuccess {
                // Runs once the returned survey is emitted, publishing it to observeSurveyUpdated
                // subscribers.
                surveyUpdatedSubject.onNext(it)
            }
    }
}
