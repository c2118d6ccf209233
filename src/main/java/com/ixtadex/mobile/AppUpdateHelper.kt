package com.ixtadex.mobile

import android.content.Context
import com.ixtadex.mobile.domain.util.int

/**
 * A simple class that can be used to provide app update migrations logic,
 * run when the stored build code is older than the current one.
 */
class AppUpdateHelper(private val appContext: Context) {
    private val appPrefs = appContext.getSharedPreferences(APP_PREFS_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * This reads 0 when nothing is stored, so a fresh install or a build that never wrote the key
     * counts as older than 3801.
     */
    private var lastVersionCode by  appPrefs.int(0, KEY_LAST_BUILD_CODE)

    fun performMigrationsIfNeeded() {
        // Once 3801 is stored this block never runs again. A later migration needs its own, higher
        // threshold check.
        if (lastVersionCode < 3801) {
            onAppUpdated(lastVersionCode, 3801)
            lastVersionCode = 3801
        }
    }

    private fun onAppUpdated(from: Int, to: Int) {}

    companion object {
        const val APP_PREFS_FILE_NAME = "app_prefs"
        const val KEY_LAST_BUILD_CODE = "build_code"
    }
}
