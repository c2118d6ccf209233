package com.ixtadex.mobile.network

import android.content.Context
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.util.secureStringPreference

/**
 * Keeps the signed-in session's JWT in the secure preferences, so it outlives the process.
 */
class AuthTokenStorage(
    context: Context,
    private val crashReporter: ICrashReporter,
    private val analytics: IAnalytics
) {
    private var encodedJwt: String? by secureStringPreference(context, KEY_JWT)

    /**
     * Null when nothing is stored, or when the stored value no longer decodes (it is then reported and
     * dropped).
     */
    val jwt: JWT?
        get() = encodedJwt?.let {
            try {
                JWT.fromEncoded(it)
            } catch (e: IllegalArgumentException) {
                crashReporter.log("Stored JWT could not be decoded")
                analytics.logError("invalid_stored_jwt")
                encodedJwt = null
                null
            }
        }

    fun hasJWT(): Boolean = jwt != null

    fun saveJWT(value: JWT) {
        encodedJwt = value.encoded
    }

    fun clearAll() {
        encodedJwt = null
    }

    private companion object {
        const val KEY_JWT = "auth_jwt"
    }
}
