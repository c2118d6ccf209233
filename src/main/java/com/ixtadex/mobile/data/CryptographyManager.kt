/*
 * Encrypts and decrypts strings with an AES-256 GCM key held in the Android keystore under a
 * caller-chosen name, and stores the result in shared preferences as JSON. A caller gets an
 * encryption cipher, passes it to encryptData, and persists the returned ciphertext with its IV.
 * Later it reads that wrapper back, builds a decryption cipher from the same key name and stored
 * IV, and passes the ciphertext to decryptData. Both cipher factories go through
 * getOrCreateSecretKey, so the first use of a name creates the key and later uses reuse it.
 */
package com.ixtadex.mobile.data

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.google.gson.Gson

import java.nio.charset.Charset
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CryptographyManager {

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ENCRYPTION_BLOCK_MODE = "GCM"
        private const val ENCRYPTION_PADDING = "NoPadding"
        private const val ENCRYPTION_ALGORITHM = "AES"
        private const val KEY_SIZE = 256
    }


    fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey(keyName)
        // No IV is supplied, so the cipher generates one; it must be read from cipher.iv after
        // encrypting and kept for decryption.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher
    }


    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey(keyName)
        // The IV must be the one produced at encryption and the 128-bit tag length must match, or
        // doFinal in decryptData fails authentication.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        return cipher
    }


    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        // In GCM the output is the ciphertext followed by the authentication tag.
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }


    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        // Throws instead of returning text if the ciphertext or tag was altered, or if the cipher
        // used a different key or IV.
        val plaintext = cipher.doFinal(ciphertext)
        return String(plaintext, Charset.forName("UTF-8"))
    }

    /**
     * Stores [ciphertextWrapper] as JSON in shared preferences.
     */
    fun persistCiphertextWrapperToSharedPrefs(ciphertextWrapper: CiphertextWrapper, context: Context, filename: String, mode: Int, prefKey: String) {
        val json = Gson().toJson(ciphertextWrapper)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply()
    }


    fun getCiphertextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String): CiphertextWrapper? {
        val json = context.getSharedPreferences(filename, mode).getString(prefKey, null)
        // Gson returns null for a null string, so a missing preference yields null rather than an
        // exception.
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }

    private fun getCipher(): Cipher {
        // Yields "AES/GCM/NoPadding", which must match the block mode and padding the key was
        // generated with, since the keystore restricts the key to them.
        val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // If Secretkey was previously created for that keyName, then grab and return it.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null) // Keystore must be loaded before it can be accessed
        // getKey returns null for an unknown alias, which falls through to generating a new key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        // if you reach here, then a new SecretKey must be generated for that keyName
        val paramsBuilder = KeyGenParameterSpec.Builder(keyName,
                                                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        paramsBuilder.apply {
            setBlockModes(ENCRYPTION_BLOCK_MODE)
            setEncryptionPaddings(ENCRYPTION_PADDING)
            setKeySize(KEY_SIZE)
            setUserAuthenticationRequired(false)
        }

        val keyGenParams = paramsBuilder.build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                                                    ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParams)
        // The generated key is stored in the keystore under keyName, so later calls find it at the
        // getKey step.
        return keyGenerator.generateKey()
    }

    /**
     * Pairs the ciphertext with the IV that decryption needs; Gson writes both arrays as JSON
     * number lists.
     */
    data class CiphertextWrapper(
        val ciphertext: ByteArray,
        val initializationVector: ByteArray
    )
}
