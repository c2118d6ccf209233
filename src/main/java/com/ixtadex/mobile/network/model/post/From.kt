/*
 * Holds the giving_balance JSON value as a non-null Long.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class From(
    @Json(name = "giving_balance")
    val givingBalance: Long
)
