/*
 * Checks Google Play for an app update and, when one is available and allowed for the configured
 * type, opens the Play update screen through an activity-result launcher registered when the
 * object is built. initiateUpdateFlow turns the manager on and runs the first check. handleResume
 * repeats the check only after that, so an immediate update that was interrupted is picked up
 * again. The install-state listener and the restart snackbar are used only when UPDATE_TYPE is
 * FLEXIBLE, and handleStop unregisters that listener.
 */
package com.ixtadex.common_ui

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.mobile.domain.interfaces.IAppUpdateManager
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passed to startUpdateFlowForResult, but the starter below ignores the request code because
 * results come back through the launcher.
 */
private const val APP_UPDATE_REQUEST_CODE = 9999
/**
 * With IMMEDIATE, isFlexibleType() is false, so the listener registration and the downloaded-state
 * snackbar paths never run.
 */
private const val UPDATE_TYPE = AppUpdateType.IMMEDIATE

class UpdateManagerImpl(
    private val activity: AppCompatActivity
) : IAppUpdateManager {

    /**
     * Set by initiateUpdateFlow and never cleared; it gates handleResume.
     */
    private val hasBeenInitialized = AtomicBoolean(false)
    private val updateListener by lazy { UpdateListener() }

    private val updateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(activity.applicationContext) }

    private val contract = ActivityResultContracts.StartIntentSenderForResult()
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this class has to
     * be constructed during activity creation or the registration throws.
     */
    private val updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(contract) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Any result other than RESULT_OK, including the user backing out of the update
                // screen, shows this banner.
                activity.showBannerError(R.string.field_to_update_the_app_error)
            }
        }

    override fun initiateUpdateFlow() {
        hasBeenInitialized.set(true)
        if (isFlexibleType()) {
            updateManager.registerListener(updateListener)
        }
        handleUpdateStatus()
    }

    /**
     * Does nothing until initiateUpdateFlow has run; after that, each call queries Play again.
     */
    fun handleResume() {
        if (hasBeenInitialized.get()) {
            handleUpdateStatus()
        }
    }

    /**
     * Unregisters even if the listener was never registered. Referencing the lazy listener here
     * creates it if it does not exist yet.
     */
    fun handleStop() {
        updateManager.unregisterListener(updateListener)
    }

    // Helpers

    private fun handleUpdateStatus() {
        // The info arrives asynchronously as a Task, so the decisions below run in the success
        // callback and not on this call.
        val appUpdateInfo = updateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val updateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(UPDATE_TYPE)
            if (updateAvailable && updateTypeAllowed) {
                startUpdateFlow(appUpdateInfo)
            }
            // An update that was already started and is still in progress is resumed without
            // checking the allowed type again.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo)
            }
            // Covers a flexible download that finished while the app was away and no listener
            // callback reached the prompt.
            if (isFlexibleType() && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                informUserAboutCompleteDownloadToRestartTheApp()
            }
        }
    }

    private fun informUserAboutCompleteDownloadToRestartTheApp() {
        val text = activity.getString(R.string.new_app_version_downloaded)
        val button = activity.getString(R.string.restart)
        // LENGTH_INDEFINITE keeps the prompt visible until the user taps restart, which calls
        // completeUpdate to install the downloaded update.
        val snackbar = activity.window.decorView.run {
            Snackbar.make(this, text, Snackbar.LENGTH_INDEFINITE)
        }.apply {
            setAction(button) {
                updateManager.completeUpdate()
                dismiss()
            }
        }
        snackbar.show()
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // Play Core asks for a startIntentSenderForResult-style callback. This starter rewraps
            // the intent as an IntentSenderRequest for the launcher and drops the request code,
            // extra flags and options. setFlags takes the values first, then the mask.
            val starter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                val request = IntentSenderRequest.Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
                updateActivityResultLauncher.launch(request)
            }

            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                UPDATE_TYPE,
                starter,
                APP_UPDATE_REQUEST_CODE
            )
        } catch (exception: IntentSender.SendIntentException) {
            Timber.e(exception)
            activity.handleError(exception)
        }
    }

    /**
     * The comparison is between two constants, so its result is fixed at compile time; the
     * suppression silences that warning.
     */
    @Suppress("KotlinConstantConditions")
    private fun isFlexibleType() = UPDATE_TYPE == AppUpdateType.FLEXIBLE

    /**
     * Registered only in flexible mode. It stops listening once the install reports INSTALLED, and
     * it prompts for a restart on DOWNLOADED.
     */
    private inner class UpdateListener : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.INSTALLED) {
                updateManager.unregisterListener(updateListener)
            }

            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                informUserAboutCompleteDownloadToRestartTheApp()
            }
        }
    }

}
