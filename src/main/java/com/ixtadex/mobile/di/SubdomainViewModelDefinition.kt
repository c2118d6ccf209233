/*
 * Builds SubdomainViewModel for Koin with six dependencies resolved from the scope by type. It
 * reads no call parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.login.subdomain.SubdomainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubdomainViewModelDefinition : (Scope, ParametersHolder) -> SubdomainViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubdomainViewModel {
        // Unlike the login view model, application is fetched with get() rather than
        // androidApplication(), so it relies on a binding for the parameter's declared type.
        return SubdomainViewModel(
            application = scope.get(),
            appBuildConfig = scope.get(),
            analytics = scope.get(),
            company = scope.get(),
            preferences = scope.get(),
            crashReporter = scope.get(),

        )
    }
}
