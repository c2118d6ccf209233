/*
 * Koin factory that wires an EditAddressViewModel to the scoped auth manager, user interactor and
 * company object.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.reward.EditAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditAddressViewModelDefinition :
    Function2<Scope, ParametersHolder, EditAddressViewModel> {
    /**
     * The arguments are positional, so their order must match the EditAddressViewModel
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EditAddressViewModel(
            scope.get(AuthManager::class),
            scope.get(UserInteractor::class),
            scope.get(Company::class)
        )
}
