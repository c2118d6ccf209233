/*
 * Turns a branding query result into the domain branding model by delegating to asBranding.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.company.IBranding
import com.ixtadex.mobile.network.model.company.asBranding
import com.ixtadex.networkapi.GetBrandingQuery

object BrandingMapper : (GetBrandingQuery.Data) -> IBranding {
    override fun invoke(data: GetBrandingQuery.Data) = data.asBranding()
}
