/*
 * Koin definition that builds a RewardDetailViewModel from the scoped reward repository, auth
 * manager and company object.
 */
package com.ixtadex.mobile.di

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.reward.RewardDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RewardDetailViewModelDefinition : Function2<Scope, ParametersHolder, RewardDetailViewModel> {
    /**
     * Parameters are ignored, and the argument order follows the view model constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RewardDetailViewModel(
            scope.get(RewardRepo::class),
            scope.get(AuthManager::class),
            scope.get(Company::class)
        )
}
