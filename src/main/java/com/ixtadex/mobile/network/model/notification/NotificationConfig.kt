/*
 * Holds three boolean notification switches read from JSON keys email, mobile and notify.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationConfig(
    val email: Boolean,
    val mobile: Boolean,
    val notify: Boolean
)
