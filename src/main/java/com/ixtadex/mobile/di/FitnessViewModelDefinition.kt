/*
 * Creates a FitnessViewModel by mixing values passed in by the caller with a terminology manager
 * resolved from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.menu.fitness.FitnessViewModel
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FitnessViewModelDefinition : Function2<Scope, ParametersHolder, FitnessViewModel> {
    /**
     * Callers must pass a navigation callback at index 0 and a Boolean at index 1. elementAt
     * throws when an index is missing, and a value of the wrong type fails the cast.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        FitnessViewModel(
            holder.elementAt<INavigationCallback>(0, INavigationCallback::class),
            scope.get(ITerminologyManager::class),
            holder.elementAt<Boolean>(1, Boolean::class)
        )
}
