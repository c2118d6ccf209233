/*
 * Koin factory that builds a NominateViewModel from the scoped awards repository and user manager.
 */
package com.ixtadex.mobile.di

import com.ixtadex.awards.NominateViewModel
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NominateViewModelDefinition : Function2<Scope, ParametersHolder, NominateViewModel> {
    /**
     * No injection parameters are read, and both dependencies are passed positionally.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        NominateViewModel(
            scope.get(AwardsRepo::class),
            scope.get(IUserManager::class)
        )
}
