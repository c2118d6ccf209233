/*
 * Builds a GoalCreateViewModel for Koin; it takes no injection parameters and resolves all five
 * constructor arguments from the scope by their declared types.
 */
package com.ixtadex.mobile.di

import com.ixtadex.goals.create.GoalCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoalCreateViewModelDef : Function2<Scope, ParametersHolder, GoalCreateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GoalCreateViewModel =
        GoalCreateViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
