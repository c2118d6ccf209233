/*
 * Builds a FeedbackListViewModel for Koin from a StatusType passed as the first injection
 * parameter, with four further dependencies resolved from the scope by constructor type.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feedback.FeedbackListViewModel
import com.ixtadex.mobile.domain.model.feedback.StatusType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackListViewModelDef : Function2<Scope, ParametersHolder, FeedbackListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackListViewModel = FeedbackListViewModel(
        params.elementAt(0, StatusType::class),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
