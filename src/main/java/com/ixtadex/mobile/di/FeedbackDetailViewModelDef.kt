/*
 * Builds a FeedbackDetailViewModel for Koin from three scoped dependencies and two injection
 * parameters: a ViewFeedbackViewModel at index 0 and a function at index 1.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feedback.view.FeedbackDetailViewModel
import com.ixtadex.feedback.view.ViewFeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackDetailViewModelDef : Function2<Scope, ParametersHolder, FeedbackDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackDetailViewModel {
        val model: ViewFeedbackViewModel = params.elementAt(0, ViewFeedbackViewModel::class)
        // The index-1 parameter is read here as a Function1 and is passed again to the constructor
        // through params[1].
        val function: Function1<*, *> = params.elementAt(1, Function1::class)
        return FeedbackDetailViewModel(scope.get(), scope.get(), scope.get(), model, params[1])
            .also { function }
    }
}
