/*
 * Login reply body; the generated adapter reads tokenType from the snake_case token_type key.
 */
package com.ixtadex.mobile.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KWLoginResponse(
    val email: String,
    val workspace: String,
    val scope: List<String>,
    val token: String,
    @Json(name = "token_type")
    val tokenType: String
)
