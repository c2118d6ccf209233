/*
 * Koin factory function that creates an IncentiveViewModel, pulling the repository, user manager
 * and analytics from the calling scope and ignoring any call parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.admin.incentive.IncentiveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncentiveViewModelDefinition : (Scope, ParametersHolder) -> IncentiveViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IncentiveViewModel {
        return IncentiveViewModel(
            repo = scope.get(),
            userManager = scope.get(),
            analytics = scope.get(),
        )
    }
}
