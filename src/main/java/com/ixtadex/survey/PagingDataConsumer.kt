/*
 * Forwards each PagingData emission of surveys into the view model's surveysSubject, where
 * observers receive the latest page data.
 */
package com.ixtadex.survey

import androidx.paging.PagingData
import com.ixtadex.mobile.domain.model.survey.ISurvey
import io.reactivex.rxjava3.functions.Consumer

internal class PagingDataConsumer(private val viewModel: SurveysViewModel) : Consumer<PagingData<ISurvey>> {
   override fun accept(it: PagingData<ISurvey>) {
      viewModel.surveysSubject.onNext(it)
   }
}
