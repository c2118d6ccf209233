/*
 * Turns a domain IAddress into the network Address by copying all eight fields one to one. Address
 * itself implements IAddress, so the result can also go back wherever the domain type is expected.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.model.common.IAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Null name, street2 and phone pass through unchanged, and no field is trimmed or validated.
 */
fun IAddress.toAddress(): Address {
    return Address(
        name = this.name,
        street1 = this.street1,
        street2 = this.street2,
        city = this.city,
        state = this.state,
        zip = this.zip,
        country = this.country,
        phone = this.phone,
    )
}

/**
 * A postal address as the API sends and receives it (snake_case street keys, see AddressJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class Address(
    override val name: String?,
    @Json(name = "street_1") override val street1: String,
    @Json(name = "street_2") override val street2: String?,
    override val city: String,
    override val state: String,
    override val zip: String,
    override val country: String,
    override val phone: String?,
) : IAddress
