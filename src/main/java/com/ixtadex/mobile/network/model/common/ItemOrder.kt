/*
 * Holds one order as decoded from JSON by a Moshi-generated adapter, which maps the snake_case
 * keys to properties and exposes the id through Identifiable.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ItemOrder(
        override val id: String,
        @Json(name = "created_at") val createdAt: Date,
        val status: ItemOrderStatus,
        @Json(name = "status_set_by") val statusSetBy: String? = null,
        @Json(name = "status_set_on") val statusSetOn: Date? = null,
        @Json(name = "admin_activity_message") val adminMessage: String? = null,
        @Json(name = "order_details") val orderDetails: Map<String, Any>? = null,
        @Json(name = "documentation_url") val proofUrl: String? = null,
        @Json(name = "documentation_file") val proofFile: String? = null,
    ) : Identifiable
