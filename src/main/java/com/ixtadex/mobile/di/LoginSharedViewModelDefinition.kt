/*
 * Creates LoginSharedViewModel for Koin. It resolves nine dependencies by type from the scope and
 * takes the application context separately. Call parameters are unused.
 */
package com.ixtadex.mobile.di

import com.ixtadex.login.LoginSharedViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginSharedViewModelDefinition : (Scope, ParametersHolder) -> LoginSharedViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginSharedViewModel {
        // appContext uses androidApplication(), so Koin must be started with an Android context or
        // creation fails.
        return LoginSharedViewModel(
            appContext = scope.androidApplication(),
            company = scope.get(),
            authManager = scope.get(),
            startupCoordinator = scope.get(),
            mdmHelper = scope.get(),
            analytics = scope.get(),
            crashReporter = scope.get(),
            remoteConfig = scope.get(),
            loginPrefs = scope.get(),
            appBuildConfig = scope.get(),
        )
    }
}
