package com.ixtadex.mobile.network.analytics

import okhttp3.Interceptor

/**
 * Interceptor used for analytics logging of network requests.
 */
interface IAnalyticsLoggingInterceptor : Interceptor
