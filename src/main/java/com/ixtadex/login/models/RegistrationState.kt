/*
 * Holds the fixed logo and display text for the registration screen as one immutable state object.
 * Only the id and logo come from the constructor; every label and hint is built in the class body
 * when an instance is created.
 */
package com.ixtadex.login.models

import androidx.annotation.DrawableRes
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.login.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.UUID

data class RegistrationState(
    override val id: String = UUID.randomUUID().toString(),
    @DrawableRes val logoRes: Int = R.drawable.logo_worktango,
) : Identifiable {
    /**
     * Body properties are outside the primary constructor, so equals, hashCode, toString and copy
     * ignore them.
     */
    val welcomeLabel = asUiString("Welcome to Brightpath")
    val titleLabel = asUiString("Register your account")
    val nameLabel = asUiString("First name")
    val nameInputHint = asUiString("Enter first name")
    val surnameLabel = asUiString("Last name")
    val surnameInputHint = asUiString("Enter last name")
    val birthdayLabel = asUiString("Birthday")
    val birthdayInputHint = asUiString("Enter birthday")
    val emailLabel = asUiString("Email address / Employee ID")
    val emailInputHint = asUiString("Enter email or ID")
    val passwordLabel = asUiString("Create your password")
    val passwordInputHint = asUiString("Enter password")
    /**
     * This text only describes the password rule; nothing in this class checks a password against
     * it.
     */
    val passwordHelper = asUiString("Minimum of 8 characters, one lowercase, and one uppercase letter")
    val passwordActionSuffix = asUiString("Show")
    val confirmationLabel = asUiString("Confirm password")
    val confirmationInputHint = asUiString("Enter password")
    val confirmationActionSuffix = asUiString("Show")
    val primaryButtonLabel = asUiString("Register")
    val termsActionText = asUiString("Terms and Conditions")
    val privacyActionText = asUiString("Privacy Policy")
    /**
     * The year in this footer is fixed text, unlike SignInState.companyStamp, which reads the
     * current year.
     */
    val corporateFooterLabel = asUiString("2024 Brightpath, Inc")
}
