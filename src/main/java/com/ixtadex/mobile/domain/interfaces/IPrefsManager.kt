/*
 * Exposes a SharedPreferences instance together with a clearAll operation.
 */
package com.ixtadex.mobile.domain.interfaces

import android.content.SharedPreferences

interface IPrefsManager {

    val sharedPreferences: SharedPreferences

    fun clearAll()
}
