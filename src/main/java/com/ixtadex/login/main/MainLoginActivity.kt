/*
 * Runs the login screen: it shows the splash screen, listens to the view model's UI events, and
 * passes any URI it is opened with to the view model. A URI can arrive when the activity is first
 * created or later through onNewIntent, and both paths call notifyUrlReceived. The view model
 * answers by emitting events, which this activity handles on the main thread by finishing, opening
 * home, or showing an error banner. The debug drawer is set up only in debug builds.
 */
package com.ixtadex.login.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ixtadex.common_ui.common.BaseActivity
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.downloadLogFile
import com.ixtadex.common_ui.util.isDebug
import com.ixtadex.common_ui.util.openAccessDeniedDialog
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.debug.DebugDependencies
import com.ixtadex.login.R
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainLoginActivity : BaseActivity() {

    private val componentNavigator: ComponentNavigator by inject()
    private val viewModel: MainLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().apply {
            // The condition always returns false, so the splash screen is removed as soon as the
            // first frame is ready. It is installed before super.onCreate.
            setKeepOnScreenCondition { false }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_login)

        // Events are moved to the main thread because each handler touches the UI. The
        // subscription is added to disposables; a stream error is only logged.
        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is UiEvent.PopBackStack -> finish()
                        is UiEvent.Navigate -> navigateTo(it.route)
                        is UiEvent.ShowError -> showBannerError(it.message.asString(this))
                        else -> Unit
                    }
                },
                { Timber.e(it) },
            )
            .disposeWith(disposables)

        if (isDebug) {
            initializeDebugDrawer()
        }

        // Data from the launching intent, such as an SSO redirect. A null intent or null data
        // skips the call.
        intent?.data
            ?.let { viewModel.notifyUrlReceived(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the intent passed in here, which reaches an activity that is already running.
        intent?.data
            ?.let { viewModel.notifyUrlReceived(it) }
    }

    private fun initializeDebugDrawer() {
        DebugDependencies.setupDebugDrawer(this, R.id.debug_drawer_container)
        DebugDependencies.setAccessDeniedCallback { openAccessDeniedDialog() }
        DebugDependencies.setDownloadLogCallback {
            downloadLogFile(
                this,
                { Toast.makeText(this, "Logfile download complete!", Toast.LENGTH_LONG).show() },
                { Toast.makeText(this, "Failed to download the log files", Toast.LENGTH_LONG).show() }
            )
        }
    }

    private fun navigateTo(route: String) {
        when (route) {
            // Only HOME_ROUTE is handled; any other route does nothing.
            MainLoginViewModel.HOME_ROUTE -> startActivity(componentNavigator.toHome(this))
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MainLoginActivity::class.java)
        }
    }
}
