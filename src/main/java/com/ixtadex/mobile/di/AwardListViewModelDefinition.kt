/*
 * Koin factory that creates an AwardListViewModel from the AwardsRepo resolved in the scope.
 * Callers pass no parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.awards.AwardListViewModel
import com.ixtadex.mobile.data.repository.AwardsRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AwardListViewModelDefinition : Function2<Scope, ParametersHolder, AwardListViewModel> {
    /**
     * scope.get throws if no AwardsRepo definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AwardListViewModel(
            scope.get(AwardsRepo::class)
        )
}
