/*
 * Wraps the list of registrations found under the JSON key mobile_registrations.
 */
package com.ixtadex.mobile.network.model.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileRegistrationsResponse(
    @Json(name = "mobile_registrations") val mobileRegistrations: List<MobileRegistration>
)
