/*
 * Lists the three address kinds with their lowercase wire names. fromDomainType maps each domain
 * type with an exhaustive when, so a new domain value won't compile until it is mapped.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.model.common.IAddressType
import com.squareup.moshi.Json

enum class AddressType {
    @Json(name = "profile") PROFILE,
    @Json(name = "company") COMPANY,
    @Json(name = "custom") CUSTOM;

    companion object {
        fun fromDomainType(value: IAddressType): AddressType {
            return when (value) {
                IAddressType.PROFILE -> PROFILE
                IAddressType.COMPANY -> COMPANY
                IAddressType.CUSTOM -> CUSTOM
            }
        }
    }
}
