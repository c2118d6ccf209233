/*
 * Extracts the shipping address from a company address response, throwing NullPointerException
 * when it is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.common.Address
import com.ixtadex.mobile.network.model.company.CompanyAddressResponse

internal object CompanyAddressMapper : Function1<CompanyAddressResponse, Address> {
    override fun invoke(it: CompanyAddressResponse) =
        it.shippingAddress!!
}
