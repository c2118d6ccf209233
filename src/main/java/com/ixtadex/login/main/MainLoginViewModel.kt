/*
 * Turns an SSO redirect URI into a signed-in session. It reads the auth code from the URI and
 * pairs it with the saved subdomain. It then logs in and loads startup data, and only after both
 * succeed does it emit a navigation event. Results reach the activity through a PublishSubject,
 * which does not replay, so an event emitted while nothing is subscribed is lost.
 */
package com.ixtadex.login.main

import android.net.Uri
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class MainLoginViewModel(
    private val analytics: IAnalytics,
    private val preferences: LoginPreferences,
    private val startupCoordinator: StartupCoordinator,
    private val authManager: AuthManager
) : RxViewModel() {

    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    fun notifyUrlReceived(url: Uri) {
        val urlString = url.toString()
        // A substring test over the whole URI, so "code" appearing in any part of it passes.
        // ssoLogin then checks the actual query parameter.
        if (urlString.contains(QUERY_SSO_AUTH_CODE)) {
            ssoLogin(url)
        }
    }

    private fun ssoLogin(url: Uri) {
        // A missing code or a missing saved subdomain ends the call quietly, with no error event.
        val authKey = url.getQueryParameter(QUERY_SSO_AUTH_CODE) ?: return
        val subdomain = preferences.savedSubdomain ?: return
        // Exchange the SSO auth code, then load startup data before going home
        authManager.loginWithAuthCode(subdomain, authKey)
            .andThen(startupCoordinator.fetchAllStartupData())
            .subscribe(
                { navigateHome() },
                {
                    Timber.e(it, "Failed to login with auth code")
                    // Any failure, whether in login or in the startup fetch, produces the same
                    // user message.
                    showErrorDialog("Failed to login with auth code".asUiString())
                }
            )
            .disposeWith(disposables)
    }

    private fun showErrorDialog(message: UiString) {
        val event = UiEvent.ShowError(message)
        logEvent("Error shown to user on Login activity page: $message")
        eventSubject.onNext(event)
    }

    private fun navigateHome() {
        logEvent("User navigation to home screen from auth activity")
        eventSubject.onNext(UiEvent.Navigate(HOME_ROUTE))
    }

    private fun logEvent(message: String) {
        // Goes through the button-click analytics call, with this class's simple name as the
        // source.
        analytics.logButtonClickEvent(MainLoginViewModel::class.java.simpleName, message)
    }

    companion object {
        private const val QUERY_SSO_AUTH_CODE = "code"
        const val HOME_ROUTE = "navigate_home_route"
    }
}
