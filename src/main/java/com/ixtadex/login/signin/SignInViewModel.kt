/*
 * Drives the sign-in screen: screen state lives in a BehaviorSubject exposed as pageState, and
 * one-off UI events (errors, navigation, biometric prompts) go out through a PublishSubject
 * exposed as events. Subscribing to pageState seeds the state with the saved email and the action
 * callbacks, then loads company login info for the saved subdomain and, when biometrics is
 * supported and enabled, switches the page to biometrics mode. Email and biometric sign-in both
 * call AuthManager and then fetch startup data, with actions disabled while that runs. On success
 * they save credentials or the email and navigate home; on failure the error is mapped to a
 * message. Rx subscriptions are added to the inherited disposables.
 */
package com.ixtadex.login.signin

import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.login.R
import com.ixtadex.login.models.SignInState
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.exception.findAuthError
import com.ixtadex.mobile.domain.exception.findConnectivityError
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.model.company.ICompanyLoginInfo
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import timber.log.Timber

/**
 * Keeps no state of its own beyond the two subjects and a failure counter; sign-in data comes from
 * prefs and biometricsRepo on each call.
 */
class SignInViewModel(private val authManager: AuthManager,
                      private val company: Company,
                      private val startupCoordinator: StartupCoordinator,
                      private val biometricsRepo: BiometricsRepo,
                      private val analytics: IAnalytics,
                      private val prefs: LoginPreferences) : RxViewModel() {
    // variables
    private val defaultState = SignInState()
    /**
     * Starts with defaultState, so a subscriber gets a state at once, before initializeState has
     * pushed the saved values.
     */
    private val pageSubject = BehaviorSubject.createDefault(defaultState)
    private val currentState: SignInState? get() = pageSubject.value
    /**
     * The doOnSubscribe runs on each subscription. Each new subscriber therefore re-reads
     * preferences, refetches company info and may prompt for biometrics again.
     */
    val pageState: Observable<SignInState> = pageSubject.doOnSubscribe {
        initializeState()
    }

    /**
     * A PublishSubject keeps no backlog, so events emitted while nobody is subscribed are not
     * delivered later.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    /**
     * Counts biometric failures for this ViewModel instance. It is never reset here, so the
     * fallback to the email form stays armed after the second failure.
     */
    private val biometricsAttemptCount = AtomicInteger(0)

    /**
     * Returns an empty string when no subdomain has been saved.
     */
    val subdomain: String get() = prefs.savedSubdomain.orEmpty()

    // region biometrics setup
    fun onBiometricsSuccess(email: String?) {
        // Blank and null emails both take the error branch, which keeps the non-null assertion
        // below from failing.
        if (email.isNullOrBlank().not()) {
            logEvent("User sign in using biometrics")
            biometricsSignIn(email!!)
        } else {
            showErrorDialog(asUiString("Email cannot be empty"))
        }
    }

    /**
     * The count read here is the value before this failure. First failure: attempts is 0, the
     * counter becomes 1 and the page stays. Second failure: attempts is 1, the counter becomes 2
     * and the page switches to EMAIL.
     */
    fun onBiometricsFailure() {
        val attempts = biometricsAttemptCount.get()
        biometricsAttemptCount.set(attempts + 1)
        if (attempts >= 1) {
            logEvent("User failed biometrics auth")
            onPageStateChange(SignInState.PageState.EMAIL)
        }
    }

    /**
     * Builds the base state in one update, with a fresh id taken from the current time and every
     * screen callback bound to this ViewModel. The remember toggle starts on only when an email
     * was saved before.
     */
    private fun initializeState() {
        pageSubject.pushUpdate {
            val timeStamp = System.currentTimeMillis().toString()
            val email = prefs.savedEmail
            val showEmail = email.isNullOrBlank().not()
            it.copy(
                id = timeStamp,
                pageState = SignInState.PageState.EMAIL,
                rememberedEmail = email,
                rememberEnabled = showEmail,
                navigationAction = ::navigateToSubDomain,
                privacyToggleAction = ::onPasswordVisibilityToggle,
                rememberAction = ::onRememberEmailToggle,
                primaryAction = ::onSignIn,
                secondaryAction = ::navigateRegistration,
                linkTextAction = { onPageStateChange(SignInState.PageState.EMAIL) }
            )
        }
        // These run after the base state is pushed, so their own updates build on it. For example,
        // the BIOMETRICS page state set by initializeBiometrics replaces the EMAIL set above.
        initializeCompanyInfo()
        initializeBiometrics()
    }

    private fun initializeCompanyInfo() {
        val subdomain = prefs.savedSubdomain
        // With no usable subdomain the company fetch is skipped and the user is sent straight to
        // the subdomain page.
        if (!subdomain.isNullOrBlank()) {
            company.fetchCompanyLoginInfo(subdomain)
                .subscribe(
                    { response ->
                        when(response) {
                            is CompanyLoginInfoResponse.CompanyFound -> {
                                // Any response other than CompanyFound leaves the state unchanged
                                // and shows no error.
                                updateWithCompanyInfo(response.info)
                            }
                            else -> {}
                        }
                    }, { t ->
                        Timber.e(t, "Error fetching login info on email sign in page")
                        // the saved subdomain could not be resolved. show error and go back to the subdomain page
                        showErrorDialog(asUiString("Domain not found"))
                        navigateToSubDomain()
                    })
                .disposeWith(disposables)
        } else {
            navigateToSubDomain()
        }
    }

    private fun initializeBiometrics() {
        // The biometrics UI appears only when the device supports it and the user enabled it;
        // otherwise the page stays on EMAIL.
        if (biometricsRepo.biometricsSupported && biometricsRepo.biometricsEnabled) {
            // retrieve email
            val email = biometricsRepo.savedEmail ?: prefs.savedEmail

            onPageStateChange(SignInState.PageState.BIOMETRICS)
            onRememberedEmailChanged(email)

            val hasEmail = !email.isNullOrBlank()
            // Without an initialized setup or a known email the page shows biometrics mode but no
            // prompt is raised automatically. The primary action can still trigger it through
            // onSignIn.
            if (biometricsRepo.biometricsInitialized && hasEmail) {
                requestBiometricsAuth()
            }
        }
    }
    // endregion biometrics setup

    // region auth
    internal fun onSignIn(email: String?, password: String?) {
        // In biometrics mode the email and password arguments are ignored. If biometrics is
        // neither initialized nor supported, the call does nothing.
        if (currentState?.pageState == SignInState.PageState.BIOMETRICS) {
            if (biometricsRepo.biometricsInitialized) {
                requestBiometricsAuth()
            } else if (biometricsRepo.biometricsSupported) {
                requestBiometricsInitialization()
            }
        } else {
            // On the email page, a blank email or password is ignored silently, with no error
            // shown.
            if (!email.isNullOrBlank() && !password.isNullOrBlank()) {
                emailSignIn(email, password)
            }
        }
    }

    private fun emailSignIn(email: String, password: String) {
        val subdomain = prefs.savedSubdomain
        if (!subdomain.isNullOrBlank()) {
            // Startup data is fetched only after sign-in completes, and actions are disabled as
            // soon as the chain is subscribed. Both the success and error paths re-enable them.
            authManager.signInUserWithEmail(subdomain, email, password)
                .doOnSubscribe { enableActions(false) }
                .andThen(startupCoordinator.fetchAllStartupData())
                .subscribe({
                    // The declared crypto and keystore exceptions can surface here. If saving
                    // throws, it is logged and the email is still saved before navigation.
                    enableActions(true)

                    // ---------- Start biometrics processes
                    try {
                        saveBiometricCredentials(email, password)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to save biometric credentials")
                    }
                    // ---------- End biometrics processes

                    saveEmailIfNeeded(email)
                    // Navigation comes last, after biometric credentials and the email have been
                    // stored.
                    navigateHome()
                }, { e ->
                    enableActions(true)
                    Timber.e(e, "Failed to signin with email")
                    logEvent("Error when requesting signin with email")
                    handleSininError(e)
                })
                .disposeWith(disposables)
        } else {
            // no subdomain saved. show error and go back to the subdomain page
            showErrorDialog(asUiString("Domain not found"))
            navigateToSubDomain()
        }
    }

    private fun biometricsSignIn(email: String) {
        val subdomain = prefs.savedSubdomain
        // The stored password is read before the subdomain check, so this lookup also runs when
        // the subdomain is missing.
        val encryptedPassword = biometricsRepo.getEncryptedPassword(email)
        if (!subdomain.isNullOrBlank()) {
            if (!encryptedPassword.isNullOrBlank()) {
                // The value from biometricsRepo is passed to the same email sign-in call as the
                // password.
                authManager.signInUserWithEmail(subdomain, email, encryptedPassword)
                    .doOnSubscribe { enableActions(false) }
                    .andThen(startupCoordinator.fetchAllStartupData())
                    .subscribe({
                        // store the email used for biometrics sign in
                        biometricsRepo.savedEmail = email

                        // Unlike email sign-in, no biometric credentials are written here; only
                        // the email used is stored.
                        enableActions(true)
                        saveEmailIfNeeded(email)
                        navigateHome()
                    }, { e ->
                        enableActions(true)
                        Timber.e(e, "Failed to signin using biometrics")
                        logEvent("Error when requesting signin using biometrics")
                        handleSininError(e)
                    })
                    .disposeWith(disposables)
            } else {
                // if we cannot get the encrypted password, disable biometrics
                disableBiometrics()
                showErrorDialog(asUiString("Unable to use biometrics Sign In"))
            }
        } else {
            // no subdomain saved. show error and go back to the subdomain page
            showErrorDialog(asUiString("Domain not found"))
            navigateToSubDomain()
        }
    }

    private fun saveEmailIfNeeded(email: String) {
        // With remember on, the email is stored. With remember off or no current state, null is
        // stored, which clears any email saved before.
        val email = email.takeIf { currentState?.rememberEnabled ?: false }
        prefs.savedEmail = email
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The email is written before the password, so if encrypting the password throws, the email
     * stays saved.
     */
    private fun saveBiometricCredentials(email: String, password: String) {
        // always save the email if login works
        biometricsRepo.savedEmail = email

        // encrypt and store the password
        biometricsRepo.setEncryptedPassword(email, password)
    }

    private fun disableBiometrics() {
        // prevent new prompts
        biometricsRepo.biometricsEnabled = false
        biometricsRepo.biometricsDeclined = false
        // Returns the page to the email form so the user can sign in with a password.
        pageSubject.pushUpdate {
            it.copy(pageState = SignInState.PageState.EMAIL)
        }
    }

    private fun handleSininError(e: Throwable) {
        val errorText = when {
            // Checks run in order, so an error that matches both the auth and the connectivity
            // check shows the credentials message.
            e.findAuthError() -> UiString.StringResource(R.string.validation_error_email_or_pass)
            e.findConnectivityError() -> UiString.StringResource(R.string.check_connectivity)
            else -> UiString.StringResource(R.string.something_went_wrong)
        }
        showErrorDialog(errorText)
    }
    // endregion auth

    // region state management
    private fun enableActions(enable: Boolean) {
        // Bound to both ends of each sign-in request, so actions are off only while a request is
        // in flight.
        pageSubject.pushUpdate {
            it.copy(actionsEnabled = enable)
        }
    }

    internal fun onPageStateChange(pageState: SignInState.PageState) {
        pageSubject.pushUpdate {
            it.copy(pageState = pageState)
        }
    }

    private fun onRememberedEmailChanged(value: String?) {
        pageSubject.pushUpdate {
            it.copy(rememberedEmail = value)
        }
    }

    private fun updateWithCompanyInfo(info: ICompanyLoginInfo) {
        pageSubject.pushUpdate {
            it.copy(companyInfo = info)
        }
    }

    internal fun onPasswordVisibilityToggle() {
        pageSubject.pushUpdate {
            // Flips the value held in the current state rather than taking it from the caller, so
            // repeated taps alternate.
            it.copy(passwordShown = !it.passwordShown)
        }
    }

    internal fun onRememberEmailToggle(enabled: Boolean) {
        pageSubject.pushUpdate {
            it.copy(rememberEnabled = enabled)
        }
    }
    // endregion state management

    // region navigation
    private fun showErrorDialog(message: UiString) {
        // The logged text uses the UiString's string form, not the text the user sees.
        val event = UiEvent.ShowError(message)
        logEvent("Error shown to user on Login page: $message")
        eventSubject.onNext(event)
    }

    private fun navigateHome() {
        logEvent("User navigation to home screen")
        eventSubject.onNext(UiEvent.Navigate(HOME_NAV_ROUTE))
    }

    internal fun navigateToSubDomain() {
        logEvent("User navigation to subdomain signin page")
        eventSubject.onNext(UiEvent.Navigate(SUBDOMAIN_NAV_ROUTE))
    }

    internal fun navigateRegistration() {}

    private fun navigateUp() {
        logEvent("Back pressed on main page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    /**
     * Emitted as a CustomAction rather than Navigate, so the observer of events handles the prompt
     * itself.
     */
    private fun requestBiometricsAuth() {
        logEvent("User requested biometrics authentication")
        eventSubject.onNext(UiEvent.CustomAction(BIOMETRICS_AUTH_ROUTE))
    }

    private fun requestBiometricsInitialization() {
        logEvent("User was sent through biometrics initialization process")
        eventSubject.onNext(UiEvent.CustomAction(BIOMETRICS_INIT_ROUTE))
    }
    // endregion navigation

    private fun logEvent(message: String) {
        // Every analytics entry from this screen uses the class simple name as its source.
        analytics.logButtonClickEvent(SignInViewModel::class.java.simpleName, message)
    }

    /**
     * Route keys that go out with Navigate and CustomAction events. Observers match on these
     * strings, so they must stay in step with whatever consumes events.
     */
    companion object {
        const val HOME_NAV_ROUTE = "NAVIGATE_HOME"
        const val SUBDOMAIN_NAV_ROUTE = "NAVIGATE_SUBDOMAIN"
        const val BIOMETRICS_AUTH_ROUTE = "BIOMETRICS_AUTHENTICATION"
        const val BIOMETRICS_INIT_ROUTE = "BIOMETRICS_INITIALIZATION"
    }
}
