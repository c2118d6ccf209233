/*
 * Holds the kw_token value of an SSO token reply as kwToken.
 */
package com.ixtadex.mobile.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KWSSOTokenResponse(
        @Json(name = "kw_token")
        val kwToken: String
)
