/*
 * Maps an e-mail sign-in answer to a JWT built from its token string, for use as an RxJava map
 * function.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.login.KWLoginResponse
import io.reactivex.rxjava3.functions.Function

/**
 * The e-mail sign-in answer's token, decoded.
 */
internal object SignInMapper : Function<KWLoginResponse, JWT> {
    override fun apply(it: KWLoginResponse): JWT = JWT.fromEncoded(it.token)
}
