/*
 * Defines a report body whose optional message is serialized through a Moshi-generated adapter.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportPostBody(
    val message: String?
)
