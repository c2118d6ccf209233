/*
 * Wraps one required From object under the "from" key.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighFiveResponse(
    val from: From
)
