/*
 * Builds a DrawerViewModel for Koin by resolving its two dependencies from the scope; call
 * parameters are ignored.
 */
package com.ixtadex.mobile.di

import com.ixtadex.home.drawer.DrawerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DrawerViewModelDefinition : (Scope, ParametersHolder) -> DrawerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrawerViewModel {
        // Each get() picks its binding from the type of the matching constructor parameter.
        return DrawerViewModel(
            analytics = scope.get(),
            authManager = scope.get(),
        )
    }
}
