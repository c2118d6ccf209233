/*
 * Times every HTTP call that passes through the OkHttp chain and reports it to IAnalytics.
 * Failures are logged through logHttpRequestError and then rethrown, so callers still see the
 * original exception.
 */
package com.ixtadex.mobile.analytics

import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.network.analytics.IAnalyticsLoggingInterceptor

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsLoggingInterceptor(private val analytics: IAnalytics) : IAnalyticsLoggingInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestBody = request.body
        val connection = chain.connection()

        // connection is null when no connection is bound, as in an application interceptor, and
        // then the protocol is omitted. A bodiless GET over HTTP/2 yields " GET <url> h2".
        var requestStartMessage =
            " " + request.method + ' ' + request.url + (if (connection != null) " " + connection.protocol() else "")

        if (requestBody != null) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)"
        }
        var response: Response
        val startNs = System.nanoTime()
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            analytics.logHttpRequestError(requestStartMessage, e)
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val contentLength = response.body?.contentLength()
        // OkHttp reports -1 when the length is not known in advance; a length of 512 becomes
        // "512-byte".
        val responseSize = if (contentLength == -1L) "unknown-length" else "$contentLength-byte"
        analytics.logHttpRequest(
            requestStartMessage,
            response.code,
            response.message,
            responseSize,
            tookMs
        )
        return response
    }
}
