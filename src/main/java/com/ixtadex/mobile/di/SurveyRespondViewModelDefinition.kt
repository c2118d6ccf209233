/*
 * Koin factory that creates a SurveyRespondViewModel backed by the SurveyRepo in the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.survey.SurveyRespondViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyRespondViewModelDefinition :
    Function2<Scope, ParametersHolder, SurveyRespondViewModel> {
    /**
     * Caller parameters are unused, and each call returns a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SurveyRespondViewModel(
            scope.get(SurveyRepo::class)
        )
}
