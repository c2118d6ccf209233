/*
 * Maps the user's profile privacy options from JSON.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; both fields are non-null, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ProfilePrivacySettings(

    @Json(name = "display_dob_in_profile")
    val displayDob: String,

    @Json(name = "display_start_date_in_profile")
    val displayStartDate: String

)
