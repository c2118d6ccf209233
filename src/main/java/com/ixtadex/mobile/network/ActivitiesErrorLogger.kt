/*
 * Logs each error raised while fetching activities at Timber's error level, keeping the
 * throwable's stack trace.
 */
package com.ixtadex.mobile.network

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object ActivitiesErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error, "Got an error while fetching activities")
    }

}
