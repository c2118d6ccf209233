/*
 * Creates PushSettingsViewModel for Koin. The redirect callback comes from the caller's
 * parameters, and the settings repository and three managers come from the scope.
 */
package com.ixtadex.mobile.di

import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.menu.push.PushSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushSettingsViewModelDefinition : (Scope, ParametersHolder) -> PushSettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushSettingsViewModel {
        // redirectCallback reads index 0 as INavigationCallback, so callers must pass that object
        // first when they request the view model.
        return PushSettingsViewModel(
            redirectCallback = parameters.elementAt(0, INavigationCallback::class),
            settingsRepo = scope.get(),
            authManager = scope.get(),
            featureManager = scope.get(),
            terminologyManager = scope.get(),
        )
    }
}
