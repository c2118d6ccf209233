/*
 * Holds the single nullable shipping address that appears under the JSON key shipping_address.
 */
package com.ixtadex.mobile.network.model.company

import com.ixtadex.mobile.network.model.common.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyAddressResponse(
    @Json(name = "shipping_address")
    val shippingAddress: Address?
)
