/*
 * Shows a password-reset form with a single email field. A prefilled address may arrive through
 * navigation arguments, and the send button follows whether the field is blank. A click validates
 * the address and then asks AuthManager to send reset instructions for the saved subdomain. On
 * success it navigates to the email-sent screen; failures are logged and passed to handleError.
 */
package com.ixtadex.login.recover

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.clearError
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.login.BaseAuthFragment
import com.ixtadex.login.LoginSharedViewModel
import com.ixtadex.login.R
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ForgotPasswordFragment : BaseAuthFragment(R.layout.fragment_forgot_password, null, true, true) {
    /**
     * Shared with the other login screens, so the subdomain read at submit time must already have
     * been saved into it.
     */
    private val sharedViewModel: LoginSharedViewModel by sharedViewModel()

    private val authManager: AuthManager by inject()

    /**
     * Looked up in the current view on each read, so they are always the widgets shown;
     * requireView() throws when no view exists.
     */
    private val emailEditText: EditText
        get() = requireView().findViewById(R.id.email_edit_text)
    private val emailTil: TextInputLayout
        get() = requireView().findViewById(R.id.email_til)
    private val resetButton: LoadingButton
        get() = requireView().findViewById(R.id.send_reset_instructions_button)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the text subscription below, so a prefilled address is already in the field
        // when that stream emits its current value. fromBundle throws if the bundle lacks the
        // prefil_email key.
        arguments?.let {
            val args = ForgotPasswordFragmentArgs.fromBundle(it)
            emailEditText.setText(args.prefilEmail)
        }

        loginSharedViewModel.parsedCompanyColor?.let {
            resetButton.applyCompanyColor(it)
        }

        // The reset button is enabled only while the email field is not blank
        autoDispose {
            // textChanges emits the current text on subscribe, so the button state is set at once.
            // distinctUntilChanged then calls enableIf only when blankness flips: typing "a" then
            // "ab" gives a single call with true. Every change also clears any error left by
            // validateAndSubmit.
            emailEditText.textChanges()
                .doAfterNext { emailTil.clearError() }
                .map { it.isNotBlank() }
                .distinctUntilChanged()
                .subscribe { resetButton.enableIf(it) }
        }

        resetButton.setOnClickListener {
            analytics.logButtonClickEvent("ForgotPasswordFragment", "send reset instructions button")
            validateAndSubmit()
        }
    }

    private fun validateAndSubmit() {
        val email = emailEditText.text.toString()

        // Non-blank text can still fail here, such as an address with no domain part. The error
        // stays until the next edit clears it.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches().not()) {
            emailTil.error = getString(R.string.field_error_email)
            return
        }

        requestInstructionEmail(email)
    }

    private fun requestInstructionEmail(email: String) {
        // Throws IllegalStateException before any request is made if no subdomain has been saved.
        val subdomain = sharedViewModel.savedSubdomain ?: throw IllegalStateException("Saved subdomain should not be null")
        autoDispose {
            // The button shows loading from subscription and goes back to enabled in doFinally,
            // after either success or error.
            authManager.requestPasswordReset(subdomain, email)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { resetButton.setLoadingState() }
                .doFinally { resetButton.setEnabledState() }
                .subscribe({
                    // The entered email is passed on as the next screen's argument.
                    val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToEmailSentFragment(
                        email
                    )
                    findNavController().navigate(action)
                }, {
                    Timber.e(it, "Failed to request password reset")
                    handleError(it)
                })
        }
    }
}
