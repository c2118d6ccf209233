/*
 * Builds a GoalDetailViewModel for Koin by resolving its three constructor arguments from the
 * scope by type, ignoring injection parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.goals.details.GoalDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoalDetailViewModelDef : Function2<Scope, ParametersHolder, GoalDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GoalDetailViewModel =
        GoalDetailViewModel(scope.get(), scope.get(), scope.get())
}
