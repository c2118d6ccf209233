package com.ixtadex.mobile.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the stored session token on each request as "Authorization: Bearer ..."; a request that already
 * names its own Authorization, or one made while signed out, goes as it is.
 */
class TokenInterceptor(private val tokenStorage: AuthTokenStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val jwt = tokenStorage.jwt
        if (jwt == null || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer ${jwt.encoded}").build())
    }
}
