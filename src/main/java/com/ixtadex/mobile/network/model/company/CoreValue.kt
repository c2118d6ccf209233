/*
 * Holds one core value as read from JSON, keeping nullable raw fields behind non-null ICoreValue
 * properties that turn null into an empty string.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreValue(
    @Json(name = "id") val idFromApi: String?,
    @Json(name = "name") val nameFromApi: String?,
    @Json(name = "description") val descriptionFromApi: String?
) : ICoreValue {
    @Transient
    override val id: String = idFromApi ?: ""

    @Transient
    override val name: String = nameFromApi ?: ""

    @Transient
    override val description: String = descriptionFromApi ?: ""
}
