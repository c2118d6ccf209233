/*
 * Holds a nested properties object, mapping plateau_credit_name onto tokenTypeName.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.Json

data class RecognitionProperties(
    @Json(name = "plateau_credit_name")
    val tokenTypeName: String? = null
)
