/*
 * Sends the app's diagnostic output to Firebase Crashlytics. Construction enables collection and
 * tags reports with build keys. Callers then plant the tree from getCrashReportingTimberTree into
 * Timber, so qualifying messages become Crashlytics log lines and any attached Throwable is
 * recorded as a non-fatal exception. setSubdomain and log add context to later reports.
 */
package com.ixtadex.mobile

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import timber.log.Timber

class CrashlyticsCrashReporter(private val crashlytics: FirebaseCrashlytics) : ICrashReporter {

    init {
        crashlytics.setCrashlyticsCollectionEnabled(true)

        crashlytics.setCustomKey(KEY_GIT_SHA, "d5a166dcc")

        crashlytics.setCustomKey(KEY_BUILD_TIME, "Oct-09-2024 2:04:00 PM UTC")
    }

    override fun getCrashReportingTimberTree(): Timber.Tree {
        return CrashReportingTree(crashlytics)
    }

    /**
     * Sets the subdomain custom key attached to crash reports.
     */
    override fun setSubdomain(subdomain: String) {
        crashlytics.setCustomKey(KEY_SUBDOMAIN, subdomain)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    companion object {
        const val KEY_GIT_SHA = "GIT_SHA"

        const val KEY_BUILD_TIME = "BUILD_TIME"

        const val KEY_SUBDOMAIN = "SUBDOMAIN"
    }

    private class CrashReportingTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Log only errors / asserts
            if (priority <= Log.WARN) {
                return
            }

            crashlytics.log("Priority: ${getPriorityDisplayValue(priority)}, TAG: $tag, message: $message")

            if (t != null) {
                crashlytics.recordException(t)
            }
        }
   }
}
