// Stand-in for de.adorsys.android:securestoragelibrary (not served): the members the app calls, kept in the app's
// private SharedPreferences file (no key store encryption).
package de.adorsys.android.securestoragelibrary

import android.content.Context

object SecurePreferences {
    private const val FILE = "SecureStorageLibrary"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun setValue(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getStringValue(context: Context, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    @JvmStatic
    fun removeValue(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
