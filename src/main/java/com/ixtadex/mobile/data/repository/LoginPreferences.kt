/*
 * Stores the last sign-in email and subdomain in a private SharedPreferences file and exposes them
 * as nullable read-write properties.
 */
package com.ixtadex.mobile.data.repository

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.ixtadex.mobile.domain.util.optionalString

class LoginPreferences(application: Application) {

    /**
     * The preferences file is opened on first use rather than when the object is built.
     */
    private val preferences by lazy {
        application.getSharedPreferences(EMAIL_PREFERENCES, Context.MODE_PRIVATE)
    }

    var savedEmail: String? by preferences.optionalString(key = KEY_SAVED_EMAIL)

    var savedSubdomain: String? by preferences.optionalString(key = KEY_SAVED_SUBDOMAIN)

    /**
     * Clears every key in this file, so both saved values are removed.
     */
    fun clearAll() {
        preferences.edit {
            clear()
        }
    }

    companion object {

        private const val EMAIL_PREFERENCES = "SIGN_IN_PREFERENCES"
        private const val KEY_SAVED_EMAIL = "KEY_SAVED_EMAIL"
        private const val KEY_SAVED_SUBDOMAIN = "KEY_SAVED_SUBDOMAIN"
    }
}
