/*
 * Koin factory for SettingsViewModel that resolves the analytics, preferences, auth, build config
 * and biometrics dependencies from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.menu.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
        // No call parameters are read, so it can be requested without any.
        return SettingsViewModel(
            analytics = scope.get(),
            userPreferences = scope.get(),
            authManager = scope.get(),
            appBuildConfig = scope.get(),
            biometricsRepo = scope.get(),
        )
    }
}
