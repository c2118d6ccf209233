/*
 * Builds AnalyticsSettings from one settings capability flag in a query result.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.analytics.AnalyticsSettings
import com.ixtadex.networkapi.GetAnalyticsSettingsQuery

internal object AnalyticsSettingsSelector : (GetAnalyticsSettingsQuery.Data) -> AnalyticsSettings {
    override fun invoke(it: GetAnalyticsSettingsQuery.Data): AnalyticsSettings {
        // A null settings block or a null flag falls back to false, so the setting is false unless
        // the server sends true.
        return AnalyticsSettings(
            it.accessCapabilities.settings?.canCollectSessionsDatadogMonitoring ?: false
        )
    }
}
