/*
 * Hands each survey update from the repository to the view model's data source, which replaces
 * that item.
 */
package com.ixtadex.survey

import com.ixtadex.mobile.domain.model.survey.ISurvey
import io.reactivex.rxjava3.functions.Consumer

internal class SurveyUpdateConsumer(private val viewModel: SurveysViewModel) : Consumer<ISurvey> {
   override fun accept(it: ISurvey) {
      viewModel.dataSource.updateItem(it)
   }
}
