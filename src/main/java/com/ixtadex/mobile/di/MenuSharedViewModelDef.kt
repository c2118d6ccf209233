/*
 * Builds a MenuSharedViewModel for Koin, resolving its four constructor arguments from the scope
 * by type and ignoring injection parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.menu.MenuSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuSharedViewModelDef : Function2<Scope, ParametersHolder, MenuSharedViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MenuSharedViewModel =
        MenuSharedViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
