package com.ixtadex.mobile

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixtadex.mobile.domain.interfaces.IPrefsManager

/**
 * The app's general preferences file, whose keys its users read and write themselves (the analytics
 * monitoring flag, the announcements already shown in a banner).
 */
class PrefsManager(application: Application) : IPrefsManager {

    override val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

    override fun clearAll() {
        sharedPreferences.edit { clear() }
    }

    companion object {
        const val PREFS_FILE_NAME = "app_preferences"
    }
}
