/*
 * Routes the app at launch to home, domain entry, company sign-in, password reset or an error
 * screen. handleIntent records the intent and route and emits RootLoading, then processIntent
 * reads the URI query to pick the reset-password, SSO auth-code or normal startup path. Each path
 * ends by pushing a NavAction onto navActionSubject, a BehaviorSubject, so a subscriber that
 * attaches late still gets the latest destination. Normal startup with a stored token can offer
 * retries up to MAX_RETRY_COUNT before logging out. fetchSignInInfo is the shared lookup that
 * stores company info, subdomain and branding colors when a company is found.
 */
package com.ixtadex.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.net.UrlQuerySanitizer

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.isValidColorString
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.interfaces.IRemoteConfiguration
import com.ixtadex.mobile.domain.model.company.ICompanyLoginInfo
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.boolean
import com.ixtadex.mobile.domain.util.optionalString
import com.ixtadex.mobile.domain.exception.findAuthError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

class LoginSharedViewModel(
    val appContext: Application,
    val authManager: AuthManager,
    val startupCoordinator: StartupCoordinator,
    val company: Company,
    val mdmHelper: MdmHelper,
    val analytics: IAnalytics,
    val crashReporter: ICrashReporter,
    val remoteConfig: IRemoteConfiguration,
    val loginPrefs: LoginPreferences,
    private val appBuildConfig: AppBuildConfig
) : RxViewModel() {

    /**
     * Destinations for the UI; RootLoading is emitted while an intent is processed, RootError for
     * invalid links, failed lookups or recoverable startup failures.
     */
    sealed class NavAction {
        object RootLoading : NavAction()
        class Home(val rout: DeepLinkRout?): NavAction()
        class SplashToDomain(val prefillDomain: String?): NavAction()
        class SplashToCompanySignIn(val prefillDomain: String): NavAction()
        class SplashToResetPassword(val subdomain: String, val resetToken: String): NavAction()
        class RootError(val throwable: Throwable) : NavAction()
    }

    companion object {
        const val KEY_SAVE_EMAIL_TOGGLE = "KEY_SAVE_EMAIL_TOGGLE"
        const val KEY_SAVED_SUBDOMAIN = "KEY_SAVED_SUBDOMAIN"
        const val KEY_SAVED_EMAIL = "KEY_SAVED_EMAIL"
        const val KEY_SAVED_IMAGE_URL = "KEY_SAVED_IMAGE_URL"
        const val QUERY_RESET_PASSWORD_TOKEN = "reset_password_token"
        const val QUERY_SSO_AUTH_CODE = "code"
        /**
         * With 2, a recoverable failure shows RootError while retryCount is 0 or 1; at 2 the error
         * path logs out and goes to the auth flow.
         */
        private const val MAX_RETRY_COUNT = 2
    }

    /**
     * Backs savedEmail, savedImageUrl and saveEmailToggle; clearSavedPrefs wipes this whole file,
     * while savedSubdomain comes from loginPrefs and is not stored here.
     */
    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("EMAIL_SIGN_IN", Context.MODE_PRIVATE)
    }

    /**
     * Kept so retryLastIntent can replay the last handleIntent call with the same intent and
     * route.
     */
    private var intent: Intent? = null
    private var rout: DeepLinkRout? = null
    /**
     * Raised by retryLastIntent, compared in handleNormalStartup and reset to 0 by handleAuthFlow.
     */
    internal val retryCount = AtomicInteger(0)

    var loginInfo: ICompanyLoginInfo? = null
    var savedEmail by prefs.optionalString(key = KEY_SAVED_EMAIL)
    var savedImageUrl by prefs.optionalString(key = KEY_SAVED_IMAGE_URL)
    /**
     * Read from loginPrefs once at construction; fetchSignInInfo later overwrites only this
     * in-memory field.
     */
    var savedSubdomain: String? = loginPrefs.savedSubdomain
    var saveEmailToggle: Boolean by prefs.boolean(def = true, key = KEY_SAVE_EMAIL_TOGGLE)
    var hasSkippedDomain: Boolean = false
        private set

    val navActionSubject: Subject<NavAction> = BehaviorSubject.create()

    /**
     * Null when no login info is loaded or the color string fails validation, so Color.parseColor
     * never sees a rejected string.
     */
    val parsedCompanyColor: Int? get() = loginInfo?.primaryColor?.takeIf { it.isValidColorString() }?.let { Color.parseColor(it) }

    /**
     * A blank remote minimum version means no update is required.
     */
    val isAppUpdateRequired: Boolean get() {
        val remoteVersion = remoteConfig.getMinAndroidVersion()
        return remoteVersion.isNotBlank() &&
            isRemoteVersionHigher(remoteVersion, appBuildConfig.appVersionName)
    }

    /**
     * blockingFirst blocks the calling thread until the token state stream emits a value.
     */
    fun tokenWasExpired(): Boolean = authManager.observeTokenState().blockingFirst()
    /**
     * Compares dot-separated parts numerically from the left: "1.10" against "1.9" is true because
     * 10 > 9; "1.2.1" against "1.2" is true because the shared parts tie and remote has more;
     * "1.2" against "1.2.0" is false. A non-numeric part throws NumberFormatException, which is
     * logged and treated as not higher.
     */
    private fun isRemoteVersionHigher(remoteVersion: String, current: String): Boolean {
        return try {
            val remoteParts = remoteVersion.split(".").map { it.toInt() }
            val currentParts = current.split(".").map { it.toInt() }
            for (i in 0 until minOf(remoteParts.size, currentParts.size)) {
                if (remoteParts[i] > currentParts[i]) return true
                if (remoteParts[i] < currentParts[i]) return false
            }
            remoteParts.size > currentParts.size
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    private fun clearSavedPrefs() {
        prefs.edit { clear() }
    }

    fun setHasSkippedDomain() {
        hasSkippedDomain = true
    }

    /**
     * The count is raised before the replay so handleNormalStartup sees it: the first retry leaves
     * 1, still below 2, so another RootError can appear; the second leaves 2 and forces logout.
     */
    fun retryLastIntent() {
        retryCount.incrementAndGet()
        crashReporter.log("Retrying startup, retry count: ${retryCount.get()}")
        handleIntent(intent, rout)
    }

    fun handleIntent(intent: Intent?, rout: DeepLinkRout? = null) {
        this.rout = rout
        this.intent = intent
        navActionSubject.onNext(NavAction.RootLoading)
        processIntent(intent)
    }

    /**
     * An MDM-set domain always wins; the saved subdomain is offered only while saveEmailToggle is
     * on.
     */
    fun getPrefillDomain(): String? =
        mdmHelper.domainSetByMdm ?: savedSubdomain.takeIf { saveEmailToggle }

    /**
     * The reset token is checked first, so a URI carrying both a token and a code follows the
     * reset path; an intent without data takes normal startup.
     */
    private fun processIntent(intent: Intent?) {
        intent?.data?.let { uri ->
            val sanitizer = UrlQuerySanitizer(uri.toString())
            when {
                sanitizer.hasParameter(QUERY_RESET_PASSWORD_TOKEN) ->
                    handleResetPasswordUri(uri, sanitizer)
                sanitizer.hasParameter(QUERY_SSO_AUTH_CODE) ->
                    handleAuthCodeUri(uri, sanitizer)
                else -> handleNormalStartup()
            }
        } ?: handleNormalStartup()
    }

    private fun handleNormalStartup() {
        if (authManager.hasAuthToken()) {
            autoDispose {
                startupCoordinator.fetchAllStartupData()
                    .subscribe(
                        {
                            navActionSubject.onNext(NavAction.Home(rout))
                        },
                        { throwable ->
                            val isCredentialError = throwable.findAuthError()
                            // Retry is offered only when the failure is not an auth error and a
                            // token is still present.
                            val isRecoverableError = !isCredentialError && authManager.hasAuthToken()
                            val canRetry = retryCount.get() < MAX_RETRY_COUNT
                            if (isRecoverableError && canRetry) {
                                Timber.e(throwable, "A recoverable startup error occurred, showing retry option")
                                navActionSubject.onNext(NavAction.RootError(throwable))
                            } else {
                                Timber.e(throwable, "Failed to retrieve startup state, navigating to auth flow")
                                // Order matters: the token is expired and prefs cleared before
                                // handleAuthFlow reads getPrefillDomain, so the prefill no longer
                                // comes from the cleared prefs.
                                authManager.expireTokenAndLogout()
                                clearSavedPrefs()
                                handleAuthFlow()
                            }
                        }
                    )
            }
        } else {
            handleAuthFlow()
        }
    }

    internal fun handleAuthFlow() {
        // Entering the auth flow starts a fresh retry budget for the next token-based startup.
        retryCount.set(0)
        val prefillDomain = getPrefillDomain()

        if (prefillDomain != null) {
            autoDispose {
                // A response other than CompanyFound fails the cast with ClassCastException, so it
                // lands in the error handler and goes to domain entry with the prefill kept.
                fetchSignInInfo(prefillDomain)
                    .map { it as CompanyLoginInfoResponse.CompanyFound }
                    .subscribe(
                        {
                            navActionSubject.onNext(NavAction.SplashToCompanySignIn(it.info.subdomain))
                        },
                        {
                            Timber.e(it, "Company not found for auto fill domain, navigating to domain entry")
                            navActionSubject.onNext(NavAction.SplashToDomain(prefillDomain))
                        }
                    )
            }
        } else {
            // getPrefillDomain is null on this branch, so domain entry opens without a prefill.
            navActionSubject.onNext(NavAction.SplashToDomain(getPrefillDomain()))
        }
    }

    private fun handleResetPasswordUri(uri: Uri, sanitizer: UrlQuerySanitizer) {
        val resetToken = sanitizer.getValue(QUERY_RESET_PASSWORD_TOKEN)
        // Takes the first host label, so "acme.example.com" gives "acme"; a host without a dot
        // gives "" rather than null, so only a missing host is rejected below.
        val subdomain = uri.host?.substringBefore('.', "")
        if (resetToken == null || subdomain == null) {
            navActionSubject.onNext(NavAction.RootError(IllegalArgumentException("Invalid reset password link")))
            return
        }
        autoDispose {
            // The company lookup must succeed before the reset screen opens, and as a side effect
            // it applies that company's branding.
            fetchSignInInfo(subdomain)
                .map { it as CompanyLoginInfoResponse.CompanyFound }
                .subscribe(
                    {
                        navActionSubject.onNext(NavAction.SplashToResetPassword(subdomain, resetToken))
                    },
                    {
                        Timber.e(it, "Failed to fetch company login info")
                        navActionSubject.onNext(NavAction.RootError(it))
                    }
                )
        }
    }

    private fun handleAuthCodeUri(uri: Uri, sanitizer: UrlQuerySanitizer) {
        val code = sanitizer.getValue(QUERY_SSO_AUTH_CODE)
        val ssoSubdomain = savedSubdomain
        // Needs the scheme and host checked here plus a subdomain already saved by an earlier
        // company lookup or by loginPrefs, since the callback URI carries only the code.
        if (uri.scheme != "yei" || uri.host != "oauth" || code == null || ssoSubdomain == null) {
            navActionSubject.onNext(NavAction.RootError(IllegalArgumentException("Invalid SSO link")))
            return
        }
        autoDispose {
            // andThen subscribes to the startup fetch only after the code login completes, and an
            // error from either step goes to RootError.
            authManager.loginWithAuthCode(ssoSubdomain, code)
                .andThen(startupCoordinator.fetchAllStartupData())
                .subscribe(
                    {
                        navActionSubject.onNext(NavAction.Home(rout))
                    },
                    {
                        Timber.e(it, "Failed to login with auth code")
                        navActionSubject.onNext(NavAction.RootError(it))
                    }
                )
        }
    }

    /**
     * Side effects run only for CompanyFound; other responses pass through unchanged for callers
     * to handle.
     */
    fun fetchSignInInfo(subdomain: String): Single<CompanyLoginInfoResponse> =
        company.fetchCompanyLoginInfo(subdomain)
            .doOnSuccess { response ->
                if (response is CompanyLoginInfoResponse.CompanyFound) {
                    // General point to get branding set across app
                    val primaryColor = if (response.info.primaryColor.isValidColorString()) {
                        Color.parseColor(response.info.primaryColor)
                    } else {
                        // Invalid or missing company colors fall back to the shared system blue
                        // and green resources.
                        ContextCompat.getColor(appContext, com.ixtadex.common_ui.R.color.system_blue)
                    }
                    val secondaryColor = if (response.info.secondaryColor.isValidColorString()) {
                        Color.parseColor(response.info.secondaryColor)
                    } else {
                        ContextCompat.getColor(appContext, com.ixtadex.common_ui.R.color.system_green)
                    }

                    // loginWithEmail and handleAuthCodeUri read these fields later, so a
                    // successful lookup must come before either.
                    loginInfo = response.info
                    savedSubdomain = response.info.subdomain
                    analytics.setSubdomain(response.info.subdomain)
                    crashReporter.setSubdomain(response.info.subdomain)
                    (appContext as IBrandingProvider).setBrandingColors(primaryColor, secondaryColor)
                }
            }

    /**
     * requireNotNull throws IllegalArgumentException at call time, before any Completable is
     * built, if no company was loaded; a null subdomain is sent as "".
     */
    fun loginWithEmail(email: String, pass: String): Completable {
        return authManager.signInUserWithEmail(
            subdomain = requireNotNull(loginInfo).subdomain ?: "",
            email = email,
            pass = pass
        ).andThen(
            startupCoordinator.fetchAllStartupData()
        )
    }

    /**
     * Passes straight through to Company with no caching or side effects here.
     */
    fun getLoginUrlForSubdomain(subdomain: String) = company.getLoginUrlForSubdomain(subdomain)
}
