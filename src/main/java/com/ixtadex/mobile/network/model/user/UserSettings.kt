/*
 * Holds notification settings as a map from string keys to NotificationConfig values.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.network.model.notification.NotificationConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSettings(
        val notifications: Map<String, NotificationConfig>
)
