/*
 * Exposes the repository's selected survey and submits a survey's answers, writing the
 * repository's result back as the selected survey. The view model keeps no state of its own, so
 * getSelectedSurvey always reads the current value from SurveyRepo.
 */
package com.ixtadex.survey

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.SurveyAnswersInput

import io.reactivex.rxjava3.core.Completable

class SurveyRespondViewModel (
    private val surveyRepo: SurveyRepo
): RxViewModel() {

     fun getSelectedSurvey() = surveyRepo.selectedSurvey

    /**
     * The emitted value replaces selectedSurvey before the Completable completes; on error it is
     * left unchanged.
     */
    fun submitAnswers(surveyId: String , input : SurveyAnswersInput) : Completable{
        return surveyRepo.submitAnswers(surveyId,input)
            .doOnSuccess {  surveyRepo.selectedSurvey =it}
            .ignoreElement()
    }
}
