/*
 * Pages surveys from two repository queries, invited and completed, through one
 * SimpleFetchDataSource with page size 15. The pager's PagingData goes into a BehaviorSubject, so
 * a new subscriber first receives the latest emission. Survey updates from the repository are
 * applied to the same data source. Both subscriptions start in init and are handed to autoDispose.
 * selectedSurvey and refresh only delegate to the repository and the data source.
 */
package com.ixtadex.survey

import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.datasource.SimpleFetchDataSource
import com.ixtadex.mobile.data.paging.CompositePageFetcher
import com.ixtadex.mobile.data.paging.PageKeyedFetcher
import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyStatus
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SurveysViewModel(private val surveyRepo: SurveyRepo) : RxViewModel() {

   /**
    * The INVITED fetcher is listed before the COMPLETED one.
    */
   private val surveyFetchers = CompositePageFetcher(listOf(
      fetcherForStatus(ISurveyStatus.INVITED),
      fetcherForStatus(ISurveyStatus.COMPLETED)
   ))

   internal val dataSource = SimpleFetchDataSource(pageSize = 15, surveyFetchers)
   /**
    * The subject holds nothing until the pager emits for the first time.
    */
   val surveysSubject: BehaviorSubject<PagingData<ISurvey>> = BehaviorSubject.create()
   val loadingState: Observable<LoadingState> = dataSource.loadingState

   init {

      // Errors reach PagingErrorConsumer before they reach the subscriber.
      autoDispose {
         dataSource.pager.observable
            .doOnError(PagingErrorConsumer)
            .subscribe(PagingDataConsumer(this@SurveysViewModel))
      }

      autoDispose {
         surveyRepo.observeSurveyUpdated()
            .subscribe(SurveyUpdateConsumer(this@SurveysViewModel))
      }

   }

   /**
    * Each fetcher requests one page of a single status from the repository.
    */
   private fun fetcherForStatus(status: ISurveyStatus) = object : PageKeyedFetcher<ISurvey>() {
      override fun fetchPage(page: Int, pageSize: Int): Single<IPageKeyedResult<ISurvey>> =
         surveyRepo.fetchSurveys(page, pageSize, status)
   }

   /**
    * The view model stores nothing here; reads and writes go straight to
    * surveyRepo.selectedSurvey.
    */
   var selectedSurvey: ISurvey?
      get() = surveyRepo.selectedSurvey
      set(value) {
         surveyRepo.selectedSurvey = value
      }

   fun refresh() = dataSource.refresh()
}
