/*
 * Builds a ResponseDetailViewModel for Koin from one scoped dependency and an IFeedbackDetail
 * passed as the first injection parameter.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feedback.view.response.ResponseDetailViewModel
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResponseDetailViewModelDef : Function2<Scope, ParametersHolder, ResponseDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResponseDetailViewModel {
        // Any IFeedbackDetail implementation is accepted; elementAt fails if no parameter was
        // passed.
        val detail: IFeedbackDetail = params.elementAt(0, IFeedbackDetail::class)
        return ResponseDetailViewModel(scope.get(), detail)
    }
}
