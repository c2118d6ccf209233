/*
 * Describes the sign-in screen: which page is shown, whether the password is visible, the
 * remembered email, and the callbacks the screen invokes. Getters turn these flags into display
 * values: the visibility suffix, the text transformation, the company logo URL and a footer with
 * the current year. Every field is a val, so a change means building a new instance, for example
 * with copy().
 */
package com.ixtadex.login.models

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.company.ICompanyLoginInfo
import java.time.LocalDate
import java.util.UUID

data class SignInState(
    override val id: String = UUID.randomUUID().toString(),
    val companyInfo: ICompanyLoginInfo? = null,
    val pageState: PageState = PageState.EMAIL,
    val passwordShown: Boolean = false,
    val actionsEnabled: Boolean = true,

    val rememberedEmail: String? = null,
    val rememberEnabled: Boolean = false,

    val navigationAction: (() -> Unit)? = null,
    val privacyToggleAction: (() -> Unit)? = null,
    val rememberAction: ((Boolean) -> Unit)? = null,

    val primaryAction: ((String?, String?) -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
    val linkTextAction: (() -> Unit)? = null,
) : Identifiable {
    /**
     * Only two values exist, so exactly one of isEmailPageState and isBiometricsPageState is true.
     */
    enum class PageState { BIOMETRICS, EMAIL }

    val emailLabel = asUiString("Email address / Employee ID")
    val emailHint = asUiString("Enter email")
    val passwordLabel = asUiString("Password")
    val passwordHint = asUiString("Enter password")
    val primaryText = asUiString("Sign In")
    val secondaryText = asUiString("Register")
    val actionText = asUiString("Log in with password")

    val isEmailPageState: Boolean
        get() {
            return this.pageState == PageState.EMAIL
        }

    val isBiometricsPageState: Boolean
        get() {
            return this.pageState == PageState.BIOMETRICS
        }

    /**
     * Null when companyInfo is null.
     */
    val companyLogoUrl: String?
        get() {
            return companyInfo?.loginImageUrl
        }

    val passwordSuffix: UiString
        get() {
            return if (passwordShown) asUiString("Hide") else asUiString("Show")
        }

    /**
     * HideReturnsTransformationMethod shows the text as typed, while PasswordTransformationMethod
     * masks it. Both getInstance calls return shared instances, and !! turns a null result into an
     * exception.
     */
    val transformationMethod: TransformationMethod
        get() {
            return if (passwordShown) {
                HideReturnsTransformationMethod.getInstance()!!
            } else {
                PasswordTransformationMethod.getInstance()!!
            }
        }

    /**
     * Kept as HTML anchor markup built from the private constants below.
     */
    val termsLink = asUiString("<a href=\"$TERMS_REDIRECT\">TERMS AND CONDITIONS</a>")
    val privacyLink = asUiString("<a href=\"$PRIVACY_REDIRECT\">PRIVACY POLICY</a>")
    /**
     * Recomputed from LocalDate.now() on every read, so it follows the device clock and is not
     * stored in the state.
     */
    val companyStamp
        get() = asUiString("${LocalDate.now().year} Brightpath, Inc")

    companion object {
        private const val PRIVACY_REDIRECT = "https://www.brightpath.example/privacy"
        private const val TERMS_REDIRECT = "https://www.brightpath.example/terms-of-use"
    }
}
