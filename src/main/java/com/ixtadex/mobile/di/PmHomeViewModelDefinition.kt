/*
 * Builds PmHomeViewModel for Koin from one navigation callback supplied by the caller, plus a
 * repository resolved from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.pmhome.PmHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PmHomeViewModelDefinition : (Scope, ParametersHolder) -> PmHomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PmHomeViewModel {
        // The callback must be passed as the first injection parameter. With no parameters,
        // elementAt cannot supply it.
        return PmHomeViewModel(
            navigationCallback = parameters.elementAt(0, INavigationCallback::class),
            repo = scope.get(),
        )
    }
}
