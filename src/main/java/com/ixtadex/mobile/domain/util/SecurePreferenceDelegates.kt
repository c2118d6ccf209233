/*
 * Keeps one process-wide EncryptedSharedPreferences store named "SEC_PREFS" and exposes nullable
 * string properties backed by it. getSecurePrefsApi23 creates the store once under a lock and
 * caches it. If encryption setup throws, it falls back to plain private preferences with the same
 * name. The file also holds the single-thread executor that SecureStringProperty uses for
 * background writes.
 */
package com.ixtadex.mobile.domain.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import timber.log.Timber

/**
 * Monitor guarding the cached store, so concurrent first calls build it only once.
 */
private val lock = object {}
private var securePrefsApi23: SharedPreferences? = null

/**
 * One worker thread, so queued tasks run in submission order; the thread is created on first use.
 */
internal val encryptionExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }

@SuppressWarnings("NewApi")
private fun getSecurePrefsApi23(context: Context) = synchronized(lock) {
    // The first caller's Context builds the store, and later callers get the cached instance
    // whatever Context they pass.
    securePrefsApi23 ?: createSecurePreferencesApi23(context).also { securePrefsApi23 = it }
}

@SuppressWarnings("NewApi")
private fun createSecurePreferencesApi23(context: Context): SharedPreferences {
    return try {
        val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        val mainKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)

        // Create or retrieve an encrypted instance.
        EncryptedSharedPreferences.create(
            "SEC_PREFS",
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        Timber.e(e, "An exception occurred creating EncryptedSharedPreferences, falling back to normal preferences")
        // After this fallback, values are written unencrypted under the same file name.
        context.getSharedPreferences("SEC_PREFS", Context.MODE_PRIVATE)
    }
}

fun secureStringPreference(
    context: Context,
    key: String,
    defaultValue: String? = null,
    callback: ((String?) -> Unit)? = null
): ReadWriteProperty<Any, String?> {
    return getSecurePrefsApi23(context).optionalString(
        def = defaultValue,
        key = key,
        callback = callback
    )
}
