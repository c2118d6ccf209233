/*
 * Builds a ClaimsViewModel for Koin by resolving its four dependencies from the given scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.feed.claims.ClaimsViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IUserManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClaimsViewModelDefinition : (Scope, ParametersHolder) -> ClaimsViewModel {
    /**
     * Arguments follow the constructor's positional order, and scope.get throws if a type has no
     * definition in the scope, so each must be registered before this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClaimsViewModel =
        ClaimsViewModel(
            scope.get<FeedRepo>(),
            scope.get<IAnalytics>(),
            scope.get<AuthManager>(),
            scope.get<IUserManager>()
        )
}
