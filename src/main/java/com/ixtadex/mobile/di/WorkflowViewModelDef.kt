/*
 * Builds a WorkflowViewModel for Koin from one scoped dependency and an INavigationCallback that
 * the caller passes as the first injection parameter.
 */
package com.ixtadex.mobile.di

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.feedback.create.WorkflowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkflowViewModelDef : Function2<Scope, ParametersHolder, WorkflowViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WorkflowViewModel {
        // The callback comes from the caller's parameters, not from the scope.
        val callback: INavigationCallback = params.elementAt(0, INavigationCallback::class)
        return WorkflowViewModel(scope.get(), callback)
    }
}
