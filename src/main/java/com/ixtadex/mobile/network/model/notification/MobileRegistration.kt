/*
 * Holds one mobile registration: an id plus the list of registration ids read from the JSON key
 * registration_ids.
 */
package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileRegistration(
    override val id: String,
    @Json(name = "registration_ids") val registrationIds: List<String>
) : Identifiable
