/*
 * Tracks whether strong biometrics can be used and keeps the user's biometric login settings. It
 * reads the device's biometric status from BiometricManager and stores the enabled flag, the
 * declined flag and an email as plain values in one private SharedPreferences file. Passwords are
 * stored in encrypted form through CryptographyManager: setEncryptedPassword writes them and
 * getEncryptedPassword reads them back. Both methods take a key chosen by the caller and use the
 * same SECRET_KEY name.
 */
package com.ixtadex.mobile.data.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import com.ixtadex.mobile.data.CryptographyManager
import com.ixtadex.mobile.domain.util.boolean
import com.ixtadex.mobile.domain.util.optionalString

class BiometricsRepo(
    private val application: Application,
    private val cryptographyManager: CryptographyManager,
    private val biometricManager: BiometricManager
) {

    /**
     * True only when strong biometrics can be used right now. A device with no enrolled biometrics
     * gives false here but true from biometricsSupported.
     */
    val biometricsInitialized: Boolean
        get() = biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS

    /**
     * Also true when the hardware exists but nothing is enrolled, so a device can be supported
     * without being initialized.
     */
    val biometricsSupported: Boolean
        get() = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
            .run { this == BIOMETRIC_SUCCESS || this == BIOMETRIC_ERROR_NONE_ENROLLED }

    private val sharedPreferences: SharedPreferences by lazy {
        // MODE_PRIVATE keeps the file readable only by this app. The password wrappers below are
        // passed the same file name.
        application.getSharedPreferences(BIOMETRICS_PREFERENCES, Context.MODE_PRIVATE)
    }

    var biometricsEnabled: Boolean by sharedPreferences.boolean(false, KEY_BIOMETRICS_ENABLED)

    var biometricsDeclined: Boolean by sharedPreferences.boolean(false, KEY_BIOMETRICS_DECLINED)

    var savedEmail: String? by sharedPreferences.optionalString(null, KEY_BIOMETRICS_EMAIL)

    fun getEncryptedPassword(key: String): String? {
        val encryptedDataWrapper = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            application,
            BIOMETRICS_PREFERENCES,
            Context.MODE_PRIVATE,
            key
        )

        // With nothing saved under this key, the method returns null before any cipher is built.
        encryptedDataWrapper ?: return null


        // Decryption needs the IV that was stored with the ciphertext. The key name has to match
        // the one setEncryptedPassword encrypts with.
        val cipher = cryptographyManager.getInitializedCipherForDecryption(
            SECRET_KEY, encryptedDataWrapper.initializationVector
        )

        return cryptographyManager.decryptData(encryptedDataWrapper.ciphertext, cipher)
    }

    fun setEncryptedPassword(key: String, value: String) {
        // A cipher is initialized on every call. The IV it uses goes into the wrapper persisted
        // under key, which is what getEncryptedPassword later reads.
        val cipher = cryptographyManager.getInitializedCipherForEncryption(SECRET_KEY)
        val encryptedData = cryptographyManager.encryptData(value, cipher)
        cryptographyManager.persistCiphertextWrapperToSharedPrefs(
            encryptedData,
            application,
            BIOMETRICS_PREFERENCES,
            Context.MODE_PRIVATE,
            key
        )
    }

    companion object {
        private const val BIOMETRICS_PREFERENCES = "BIOMETRICS_PREFERENCES"

        private const val KEY_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val KEY_BIOMETRICS_EMAIL = "BIOMETRICS_EMAIL"
        private const val KEY_BIOMETRICS_DECLINED = "BIOMETRICS_DECLINED"
        private const val SECRET_KEY = "SECRET_ENCRYPTION_KEY"
    }
}
