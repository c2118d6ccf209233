/*
 * Carries the address sent with a reward submission in its network JSON shape. Moshi names the
 * address kind "type" and the street lines "street_1" and "street_2", and every field defaults to
 * null.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.IAddressType
import com.ixtadex.mobile.network.model.common.AddressType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardSubmissionAddress(

    @Json(name = "type")
    val addressType: AddressType? = null,
    val name: String? = null,
    @Json(name = "street_1")
    val street1: String? = null,
    @Json(name = "street_2")
    val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val phone: String? = null
) {
    companion object {

        /**
         * Converts the domain type with AddressType.fromDomainType and copies each field from the
         * domain address. If the address is null, only the type is filled and every other field
         * stays null.
         */
        fun createFrom(
            addressType: IAddressType,
            address: IAddress?
        ) = RewardSubmissionAddress(
            addressType = AddressType.fromDomainType(addressType),
            name = address?.name,
            street1 = address?.street1,
            street2 = address?.street2,
            city = address?.city,
            state = address?.state,
            zip = address?.zip,
            country = address?.country,
            phone = address?.phone

        )
    }
}
