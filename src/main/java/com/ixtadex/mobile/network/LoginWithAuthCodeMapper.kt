/*
 * Decodes the kwToken string of an SSO token response into a JWT through JWT.fromEncoded.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.login.KWSSOTokenResponse
import io.reactivex.rxjava3.functions.Function

internal object LoginWithAuthCodeMapper : Function<KWSSOTokenResponse, JWT> {
    override fun apply(it: KWSSOTokenResponse) = JWT.fromEncoded(it.kwToken)
}
