/*
 * Constructs ProfileSharedViewModel for Koin by resolving six collaborators from the scope by
 * their constructor types, including the feed and notification repositories.
 */
package com.ixtadex.mobile.di

import com.ixtadex.profile.ProfileSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileSharedViewModelDefinition : (Scope, ParametersHolder) -> ProfileSharedViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSharedViewModel {
        // Call parameters are ignored, so the result depends only on the scope's bindings.
        return ProfileSharedViewModel(
            company = scope.get(),
            authManager = scope.get(),
            userManager = scope.get(),
            feedRepo = scope.get(),
            notificationsRepo = scope.get(),
            userInteractor = scope.get(),
        )
    }
}
