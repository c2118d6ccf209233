/*
 * Maps two notification-setting JSON keys to user and admin values.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.Json

enum class MobileNotificationsType {
    @Json(name = "user_mobile_notifications") USER,
    @Json(name = "admin_mobile_notifications") ADMIN
}
