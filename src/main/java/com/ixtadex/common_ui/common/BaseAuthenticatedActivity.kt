/*
 * Lets a screen build its content only when the user is signed in and app startup has finished;
 * otherwise it sends the user to the login screen and closes itself. Subclasses put their setup in
 * onProceedCreate, which onCreate calls only when both checks pass. While the activity is resumed
 * it watches the auth state and access errors, and it drops both subscriptions in onPause.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.util.openAccessDeniedDialog
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseAuthenticatedActivity : BaseActivity() {

    private val startupCoordinator: StartupCoordinator by inject()
    private val componentNavigator: ComponentNavigator by inject()
    protected val authManager: AuthManager by inject()

    private var authUpdates: Disposable? = null
    private var accessErrors: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate; a condition that always
        // returns false lets the splash screen close at once.
        installSplashScreen().setKeepOnScreenCondition { false }
        super.onCreate(savedInstanceState)
        val isAuthenticated = authManager.isAuthenticated
        val canProceed = startupCoordinator.startupHasCompleted
        // If either flag is false, onProceedCreate is never called for this instance, so subclass
        // setup is skipped and the activity finishes.
        if (isAuthenticated && canProceed) {
            onProceedCreate(savedInstanceState)
        } else {
            clearTaskToSplashScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // These subscriptions live in their own fields, not in disposables, so they are disposed
        // in onPause and re-created on each onResume. An auth state of false while resumed sends
        // the user to login; an error is only logged and ends that stream until the next onResume.
        authUpdates = authManager.observeAuthState()
            .subscribe(
                {
                    if (!it) clearTaskToSplashScreen()
                }, { Timber.e(it) }
            )
        accessErrors = authManager.observeAccessErrors()
            .subscribe(
                {
                    // Every emission opens the dialog, whatever value it carries.
                    openAccessDeniedDialog()
                }, { Timber.e(it) }
            )
    }

    override fun onPause() {
        super.onPause()
        authUpdates?.dispose()
        accessErrors?.dispose()
    }

    abstract fun onProceedCreate(savedInstanceState: Bundle?)

    /**
     * The login intent receives a DeepLinkRout built from this activity's intent, so the original
     * target is carried along, and finish() then removes this screen.
     */
    private fun clearTaskToSplashScreen() {
        // Clear task
        val splashIntent = componentNavigator.toLoginActivity(this, DeepLinkRout.createFromIntent(this.intent))
        startActivity(splashIntent)
        finish()
    }
}
