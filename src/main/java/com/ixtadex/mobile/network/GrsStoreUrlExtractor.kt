/*
 * Pulls the GRS URL from a login mutation result, throwing IllegalStateException when the payload
 * or the URL is null.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.GrsUrlMutation

object GrsStoreUrlExtractor : (GrsUrlMutation.Data) -> String {
    override fun invoke(data: GrsUrlMutation.Data): String {
        return data.yeiApi_loginToGrs?.grsUrl ?: throw IllegalStateException("GRS Url is null!")
    }
}
