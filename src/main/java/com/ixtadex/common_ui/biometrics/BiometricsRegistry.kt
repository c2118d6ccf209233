/*
 * Opens the system biometric-enrollment screen, limited to strong biometrics, and calls onSuccess
 * when that flow ends. It fills the ResultRegistry roles: doOnLaunch decides whether a launch is
 * needed, getRequestInput builds the intent, and handleResult receives the outcome.
 */
package com.ixtadex.common_ui.biometrics

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import com.ixtadex.common_ui.launcher.ResultRegistry

class BiometricsRegistry(
    private val onSuccess: () -> Unit,
): ResultRegistry<Intent, ActivityResult> {

    override val requestTag: String = REGISTRY_KEY

    override val requestContract: ActivityResultContracts.StartActivityForResult =
        ActivityResultContracts.StartActivityForResult()

    override fun getRequestInput(activity: Activity): Intent {
         return Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
             putExtra(
                 Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                 BIOMETRIC_STRONG
             )
         }
    }

    /**
     * The enrollment settings action exists only from API 30 (R). Below that, onSuccess runs at
     * once and false is returned, and from R on, true is returned and onSuccess waits for
     * handleResult.
     */
    override fun doOnLaunch(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            onSuccess()
            false
        } else {
            true
        }
    }

    /**
     * The result code is not inspected, so any return from the settings screen calls onSuccess.
     */
    override fun handleResult(result: ActivityResult) {
        onSuccess()
    }

    companion object {

        private const val REGISTRY_KEY = "activity_result_registry"

    }

}
