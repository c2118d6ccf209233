/*
 * Creates a SurveysViewModel whose only dependency is the scoped SurveyRepo. Callers pass no
 * parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.survey.SurveysViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveysViewModelDefinition :
    Function2<Scope, ParametersHolder, SurveysViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SurveysViewModel(
            scope.get(SurveyRepo::class)
        )
}
