/*
 * Carries a single boolean flag for analytics configuration.
 */
package com.ixtadex.mobile.network.model.analytics

data class AnalyticsSettings(
  val useDatadogAnalytics: Boolean,
)
