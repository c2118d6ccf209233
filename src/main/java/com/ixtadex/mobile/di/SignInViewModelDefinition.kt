/*
 * Produces a SignInViewModel for Koin by fetching six dependencies from the scope, among them the
 * startup coordinator and the biometrics repository.
 */
package com.ixtadex.mobile.di

import com.ixtadex.login.signin.SignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInViewModelDefinition : (Scope, ParametersHolder) -> SignInViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInViewModel {
        // Any parameters passed at injection time are ignored.
        return SignInViewModel(
            authManager = scope.get(),
            company = scope.get(),
            startupCoordinator = scope.get(),
            biometricsRepo = scope.get(),
            analytics = scope.get(),
            prefs = scope.get(),
        )
    }
}
