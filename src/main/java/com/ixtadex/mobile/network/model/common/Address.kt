package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.model.common.IAddress

/**
 * Copies every field one to one from the domain interface, without changing or validating values.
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
