/*
 * Validates the entered subdomain, looks up the company and turns the result into UI events.
 * onDomainSignIn subscribes to the lookup and holds pageSubject at false while it runs, then sets
 * it back to true on any result or error. For a found company it first applies branding colours,
 * the saved subdomain and the analytics and crash reporter tags, then routes to the SSO URL or to
 * email sign-in. Every event the fragment reacts to passes through eventSubject, and each one is
 * also logged as an analytics click event.
 */
package com.ixtadex.login.subdomain

import android.app.Application
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.common_ui.util.isValidColorString
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ICrashReporter
import com.ixtadex.mobile.domain.model.login.CompanyLoginInfoResponse
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class SubdomainViewModel(
    private val application: Application,
    private val appBuildConfig: AppBuildConfig,
    private val analytics: IAnalytics,
    private val company: Company,
    private val preferences: LoginPreferences,
    private val crashReporter: ICrashReporter
) : RxViewModel() {

    /**
     * PublishSubject delivers only to current subscribers, so an event emitted while the fragment
     * is not subscribed is lost, not replayed.
     */
    private val eventSubject = PublishSubject.create<UiEvent>()
    val events: Observable<UiEvent> = eventSubject

    /**
     * BehaviorSubject replays its latest value to new subscribers, so the view gets the current
     * enabled state at once; it starts true so the button works before any lookup.
     */
    private val pageSubject = BehaviorSubject.createDefault(true)
    val pageState: Observable<Boolean> = pageSubject

    private val currentState: Boolean?
        get() = pageSubject.value

    fun onDomainSignIn(subdomain: String?) {
        // Null, empty or whitespace-only input never reaches the lookup; for example "  " goes
        // straight to the invalid subdomain error.
        if (!subdomain.isNullOrBlank()) {
            company.fetchCompanyLoginInfo(subdomain)
                .doOnSubscribe {
                    // Setting false in doOnSubscribe disables the button before the request
                    // starts; both the success and error callbacks set it back to true.
                    pageSubject.pushUpdate { false }
                }.subscribe({ response ->
                    pageSubject.pushUpdate { true }
                    // Any response other than the two handled types gets the same generic
                    // not-found message.
                    when (response) {
                        is CompanyLoginInfoResponse.CompanyNotFound -> {
                            // show error dialog
                            showErrorDialog(
                                UiString.StringResource(
                                    R.string.company_not_found_error
                                )
                            )
                        }
                        is CompanyLoginInfoResponse.CompanyFound -> {
                            // Company info is stored before the navigation event is sent, so the
                            // next screen already sees the new branding and subdomain.
                            updateCompanyInfo(response)
                            // SSO is used only when the company requires it and the build does not
                            // bypass it; for example, usesSSO true with bypassSSO true still goes
                            // to email sign-in.
                            if (response.info.usesSSO && !appBuildConfig.bypassSSO) {
                                navigateToSsoSignIn(response.info.subdomain)
                            } else {
                                navigateToSignIn()
                            }
                        }
                        else -> {
                            showErrorDialog("Company not found".asUiString())
                        }
                    }

                }, { throwable ->
                    pageSubject.pushUpdate { true }
                    // show error dialog
                    Timber.e(throwable, "Unable to find company for provided subdomain")
                    // A failed lookup is logged with its cause, but the user sees the same message
                    // as for an unrecognised response.
                    showErrorDialog("Company not found".asUiString())
                }).disposeWith(disposables)
        } else {
            showErrorDialog("Subdomain is invalid".asUiString())
        }
    }

    /**
     * Requires the Application to implement IBrandingProvider; the cast at the end throws
     * otherwise.
     */
    private fun updateCompanyInfo(companyInfoResponse: CompanyLoginInfoResponse.CompanyFound) {
        // Update branding colors if values are valid and update app instance and analytics
        val primaryColor = if (companyInfoResponse.info.primaryColor.isValidColorString()) {
            // parseColor runs only on strings that isValidColorString accepted, so an invalid
            // value falls back to the default colour instead of throwing.
            Color.parseColor(companyInfoResponse.info.primaryColor)
        } else {
            ContextCompat.getColor(application, R.color.system_blue)
        }
        val secondaryColor = if (companyInfoResponse.info.secondaryColor.isValidColorString()) {
            Color.parseColor(companyInfoResponse.info.secondaryColor)
        } else {
            ContextCompat.getColor(application, R.color.system_green)
        }

        // The subdomain is saved to LoginPreferences, and analytics and the crash reporter are
        // tagged with the same value.
        preferences.savedSubdomain = companyInfoResponse.info.subdomain
        analytics.setSubdomain(companyInfoResponse.info.subdomain)
        crashReporter.setSubdomain(companyInfoResponse.info.subdomain)

        (application as IBrandingProvider).setBrandingColors(
            primaryColor,
            secondaryColor
        )
    }

    private fun showErrorDialog(message: UiString) {
        val event = UiEvent.ShowError(message)
        // The analytics log is written before the event is emitted, so it is recorded even when no
        // subscriber receives the event.
        logEvent("Error shown to user on Login page: $message")
        eventSubject.onNext(event)
    }

    private fun navigateUp() {
        logEvent("Back pressed on subdomain login page")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    private fun navigateToSignIn() {
        logEvent("User navigation to email sign in page")
        eventSubject.onNext(UiEvent.Navigate(EMAIL_ROUTE))
    }

    private fun navigateToSsoSignIn(subdomain: String) {
        logEvent("User navigation to sso sign in page")

        // The SSO event carries the login URL built for this subdomain as its argument, and the
        // fragment opens that URL.
        eventSubject.onNext(UiEvent.Navigate(SSO_ROUTE, company.getLoginUrlForSubdomain(subdomain)))
    }

    private fun logEvent(details: String) {
        // Uses this class's simple name as the screen identifier for every logged event.
        analytics.logButtonClickEvent(javaClass.simpleName, details)
    }

    companion object {
        /**
         * SubdomainFragment.navigateTo matches routes against these keys, so they must stay
         * distinct for the email and SSO branches to be told apart.
         */
        const val EMAIL_ROUTE = "email-sign_in_navigation_route"
        const val SSO_ROUTE = "sso_sign_in_navigation_route"
    }
}
