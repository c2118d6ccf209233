/*
 * Builds a ViewFeedbackViewModel for Koin by resolving three constructor arguments from the scope
 * by type; injection parameters are ignored.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feedback.view.ViewFeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewFeedbackViewModelDef : Function2<Scope, ParametersHolder, ViewFeedbackViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewFeedbackViewModel =
        ViewFeedbackViewModel(scope.get(), scope.get(), scope.get())
}
