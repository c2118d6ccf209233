/*
 * Provides biometric sign-in helpers. createBiometricsPrompt maps BiometricPrompt callbacks onto
 * the RESULT_* codes, and createPromptInfo describes a strong-biometric prompt with a Cancel
 * button, which the caller hands to the prompt's authenticate. showBiometricsSuccessDialog shows a
 * green banner confirming that login was enabled.
 */
package com.ixtadex.common_ui.biometrics

import android.app.Activity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.widgets.banner.Banner

/**
 * These are the codes handed to the authenticationResult callback of createBiometricsPrompt.
 */
internal const val RESULT_SUCCESS = 1
internal const val RESULT_FAILED = 2
internal const val RESULT_ERROR = 3

fun createBiometricsPrompt(activity: FragmentActivity, authenticationResult: (Int) -> Unit): BiometricPrompt {
    // The main executor makes every callback run on the UI thread, so callers can update views
    // directly.
    val executor = ContextCompat.getMainExecutor(activity.applicationContext)

    return BiometricPrompt(activity, executor, object: BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            authenticationResult(RESULT_SUCCESS)
        }

        // Errors include user cancellation through the negative "Cancel" button and lockouts.
        // errorCode and errString are dropped, so callers only see RESULT_ERROR.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            authenticationResult(RESULT_ERROR)
        }

        // A biometric was read but not matched, and the prompt stays open, so this can fire
        // several times before a success or an error.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            authenticationResult(RESULT_FAILED)
        }
    })
}

/**
 * With only BIOMETRIC_STRONG allowed, device credentials are excluded, so build requires the
 * negative button text set here.
 */
fun createPromptInfo() =
    BiometricPrompt.PromptInfo.Builder()
        .setTitle("Fingerprint sign in")
        .setDescription("Sign in to the app with your fingerprint authentication")
        .setNegativeButtonText("Cancel")
        .setAllowedAuthenticators(BIOMETRIC_STRONG)
        .build()

fun showBiometricsSuccessDialog(activity: Activity) {
    Banner.create(activity)
        .setCenterMessage("Biometrics login enabled")
        .setActionText(null)
        .setBackgroundColor(activity.getColor(R.color.status_green))
        .show()
}
