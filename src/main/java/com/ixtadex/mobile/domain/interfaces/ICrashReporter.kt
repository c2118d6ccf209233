package com.ixtadex.mobile.domain.interfaces

import timber.log.Timber

interface ICrashReporter {

    // Log a message
    fun log(message: String)

    // Store a subdomain
    fun setSubdomain(subdomain: String)

    /**
     * The returned tree receives log calls only after the caller plants it with Timber.
     */
    fun getCrashReportingTimberTree(): Timber.Tree
}
