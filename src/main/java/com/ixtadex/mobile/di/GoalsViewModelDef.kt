/*
 * Builds a GoalsViewModel for Koin from two injection parameters, a GoalType and a Boolean, which
 * are placed first and last around two scoped dependencies.
 */
package com.ixtadex.mobile.di

import com.ixtadex.goals.GoalsViewModel
import com.ixtadex.mobile.domain.model.goal.GoalType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoalsViewModelDef : Function2<Scope, ParametersHolder, GoalsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GoalsViewModel {
        val type: GoalType = params.elementAt(0, GoalType::class)
        // Callers must pass the flag second, after the GoalType.
        val flag: Boolean = params.elementAt(1, Boolean::class)
        return GoalsViewModel(
            type,
            scope.get(),
            scope.get(),
            flag
        )
    }
}
