/*
 * Decides where the app goes after launch and reports the choice as UiEvent.Navigate values on a
 * PublishSubject that the launcher screen observes. With a saved auth token, it loads startup data
 * and goes home. Without a token, or if that load fails, it looks up the company for the saved
 * subdomain, applies its branding and colors, and routes to SSO, in-app sign-in or subdomain
 * entry. Because the subject does not replay, anything emitted before an observer subscribes is
 * lost, so observers must subscribe before initializeApp runs.
 */
package com.ixtadex.login.splashscreen

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.isValidColorString
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.maybeRetry
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class LauncherViewModel(
    private val application: Application,
    private val appBuildConfig: AppBuildConfig,
    private val analytics: IAnalytics,
    private val authManager: AuthManager,
    private val startupCoordinator: StartupCoordinator,
    private val preferences: LoginPreferences,
    private val crashReporter: ICrashReporter,
    private val company: Company,
) : RxViewModel() {

    /**
     * onNext is called on whatever thread the upstream callbacks run on, so observers switch to
     * the main thread themselves.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    /**
     * Only the presence of a token chooses the path. Whether the token still works is tested only
     * by whether the startup data loads.
     */
    fun initializeApp() {
        if (!authManager.hasAuthToken()) {
            initializeAuthFlow()
        } else {
            startupCoordinator.fetchAllStartupData()
                .maybeRetry(RETRY_LOGIN_REQUEST)
                .subscribe(
                    {
                        navigateHome()
                    },
                    { throwable ->
                        Timber.e(throwable, "Failed to retrieve startup state, navigating to auth flow")
                        // Order matters: initializeAuthFlow reads the saved subdomain, so it sees
                        // the preferences as they are after clearAll.
                        authManager.expireTokenAndLogout()
                        preferences.clearAll()
                        initializeAuthFlow()
                    },
                )
                .disposeWith(disposables)
        }
    }

    private fun initializeAuthFlow() {
        val subdomain = preferences.savedSubdomain

        // A null, empty or whitespace-only subdomain skips the lookup and goes straight to
        // subdomain entry.
        if (!subdomain.isNullOrBlank()) {
            company.fetchCompanyLoginInfo(
                subdomain,
            ).subscribe(
                { response ->
                    if (response is CompanyLoginInfoResponse.CompanyFound) {
                        updateCompanyInfo(response)
                        // SSO is used only when the company requires it and the build does not set
                        // bypassSSO. For example, usesSSO true with bypassSSO true still goes to
                        // the in-app sign-in screen.
                        if (response.info.usesSSO && !appBuildConfig.bypassSSO) {
                            navigateToSsoSignIn(response.info.subdomain)
                        } else {
                            navigateToSignin()
                        }
                    } else {
                        navigateToDomain()
                    }
                },
                { error ->
                    Timber.e(error, "Unable to find company for provided subdomain")
                    navigateToDomain()
                },
            ).disposeWith(disposables)
        } else {
            navigateToDomain()
        }

    }

    /**
     * If a color string fails isValidColorString, the system blue or green resource is used
     * instead, so Color.parseColor only receives strings that passed that check.
     */
    private fun updateCompanyInfo(info: CompanyLoginInfoResponse.CompanyFound) {
        val primaryColor = if (isValidColorString(info.info.primaryColor)) {
            Color.parseColor(info.info.primaryColor)
        } else {
            ContextCompat.getColor(application, R.color.system_blue)
        }

        val secondaryColor = if (isValidColorString(info.info.secondaryColor)) {
            Color.parseColor(info.info.secondaryColor)
        } else {
            ContextCompat.getColor(application, R.color.system_green)
        }

        // The subdomain returned by the server replaces the saved one and also tags analytics and
        // crash reports.
        preferences.savedSubdomain = info.info.subdomain
        analytics.setSubdomain(info.info.subdomain)
        crashReporter.setSubdomain(info.info.subdomain)

        (application as IBrandingProvider).apply {
            setBrandingColors(primaryColor, secondaryColor)
        }
    }

    private fun navigateHome() {
        logEvent("User navigation to home screen from splash")
        eventSubject.onNext(UiEvent.Navigate(HOME_ROUTE))
    }

    private fun navigateToDomain() {
        logEvent("User navigation to subdomain login screen from splash")
        eventSubject.onNext(UiEvent.Navigate(DOMAIN_LOGIN_ROUTE))
    }

    private fun navigateToSignin() {
        logEvent("User navigation to signin screen from splash")
        eventSubject.onNext(UiEvent.Navigate(SIGNIN_LOGIN_ROUTE))
    }

    private fun navigateToSsoSignIn(subdomain: String) {
        logEvent("User navigation to sso sign in page")
        // The URL built for the subdomain travels as the event argument, and the fragment opens it
        // as a web page.
        val ssoLoginUrl = company.getLoginUrlForSubdomain(subdomain)

        eventSubject.onNext(UiEvent.Navigate(SSO_LOGIN_ROUTE, ssoLoginUrl))
    }

    /**
     * Each navigation decision is recorded through the button-click analytics call, tagged with
     * this class name.
     */
    private fun logEvent(message: String) {
        analytics.logButtonClickEvent("LauncherViewModel", message)
    }

    companion object {
        const val HOME_ROUTE = "navigate_to_home"
        const val SIGNIN_LOGIN_ROUTE = "navigate_to_signin_login"
        const val DOMAIN_LOGIN_ROUTE = "navigate_to_domain_login"
        const val SSO_LOGIN_ROUTE = "navigate_to_sso_login"
        const val RETRY_LOGIN_REQUEST = 2L
    }
}
