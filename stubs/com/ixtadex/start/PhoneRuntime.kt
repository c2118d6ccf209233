/*
 * The phone's runtime, shared by the start command and the tests (stubs/, see README "Start"). Not part of the app.
 *
 * A phone's runtime always has a default uncaught-exception handler, which logs the error and ends the app; the crash
 * reporters (Crashlytics, Datadog) put theirs in front of it and hand the error on to it. Robolectric sets none, and
 * Crashlytics then fails on the missing handler instead. This Robolectric plugin (named in
 * src/test/resources/META-INF/services) sets one before each start of the app: it prints the error as a phone's log
 * does and, on the main thread, throws it, so that the run that started the app fails with the app's own error. Another
 * thread's error is only printed: that thread may outlive the run that started it (a request still under way when the
 * run's server stopped), and would fail the next run instead.
 */
package com.ixtadex.start

import android.os.Looper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class PhoneRuntime : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            // A phone kills an app's process, which runs no shutdown hooks; a JVM runs them as it ends, after the app's
            // runs (Datadog's then stops its SDK on an app that is gone), and what fails in them is no error of the app's.
            if (runCatching { Thread().let { Runtime.getRuntime().run { addShutdownHook(it); removeShutdownHook(it) } } }.isFailure) {
                return@setDefaultUncaughtExceptionHandler
            }
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
            if (Looper.getMainLooper().isCurrentThread) throw error
        }
    }
}
