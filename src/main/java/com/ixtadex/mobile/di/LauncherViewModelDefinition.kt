/*
 * Gives Koin a constructor for LauncherViewModel. All eight dependencies come from the scope and
 * none from call parameters.
 */
package com.ixtadex.mobile.di

import com.ixtadex.login.splashscreen.LauncherViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LauncherViewModelDefinition : (Scope, ParametersHolder) -> LauncherViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LauncherViewModel {
        // If any of these types has no binding, scope.get() throws and the view model is not
        // created.
        return LauncherViewModel(
            application = scope.get(),
            appBuildConfig = scope.get(),
            analytics = scope.get(),
            authManager = scope.get(),
            startupCoordinator = scope.get(),
            preferences = scope.get(),
            crashReporter = scope.get(),
            company = scope.get(),
        )
    }
}
