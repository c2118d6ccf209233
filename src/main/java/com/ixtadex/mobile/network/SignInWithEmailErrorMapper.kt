/*
 * Serves as an Rx error-resume function: it reads the JSON error body of an HTTP failure and
 * re-emits a failed Single holding either UnauthorizedException or the original throwable.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.exception.YeiException
import com.ixtadex.mobile.network.model.login.KWLoginResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * A mapper to help convert an error from a sign in request back to a supported exception.
 */
internal object SignInWithEmailErrorMapper : Function<Throwable, SingleSource<out KWLoginResponse>> {

    override fun apply(t: Throwable): SingleSource<out KWLoginResponse> {
        // Non-HTTP errors, a missing response or a missing error body leave message null, so the
        // original error passes through.
        val message = (t as? HttpException)?.response()?.errorBody()?.string()?.let {
            try {
                JSONObject(it).getString("error")
            } catch (e: JSONException) {
                // A body that is not JSON or has no "error" string yields null instead of
                // throwing.
                null
            }
        }
        return Single.error(
            when (message) {
                "unsuccessful login" -> YeiException.UnauthorizedException
                else -> t
            }
        )
    }
}
