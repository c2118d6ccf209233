/*
 * Fills the registration screen's logo, labels, input hints, button text and footer from one
 * RegistrationState held by the fragment. When the view is created, each text in the state is
 * resolved with the fragment's context and set on the matching view from the binding. Nothing here
 * reads, validates or submits what the user types, and no click handler is attached.
 */
package com.ixtadex.login.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.login.R
import com.ixtadex.login.databinding.FragmentRegistrationBinding
import com.ixtadex.login.models.RegistrationState

class RegistrationFragment : BaseFragment(R.layout.fragment_registration) {

    private val viewBinding by viewBinding(FragmentRegistrationBinding::bind)
    /**
     * Built with its defaults once per fragment instance, so every recreation of the view applies
     * the same values again.
     */
    private val state = RegistrationState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, and the binding is used only after the view exists.
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws when the fragment is detached; during onViewCreated it returns the
        // host context.
        with(viewBinding) {
            // logoRes is a resource id handed straight to setImageResource.
            logoImageView.setImageResource(state.logoRes)
            welcomeTextView.text = state.welcomeLabel.asString(requireContext())
            titleTextView.text = state.titleLabel.asString(requireContext())

            nameTextView.text = state.nameLabel.asString(requireContext())
            // Each field gets a label above it and a hint inside the input, both taken from the
            // state.
            nameEditText.hint = state.nameInputHint.asString(requireContext())

            surnameTextView.text = state.surnameLabel.asString(requireContext())
            surnameEditText.hint = state.surnameInputHint.asString(requireContext())

            birthdayTextView.text = state.birthdayLabel.asString(requireContext())
            birthdayEditText.hint = state.birthdayInputHint.asString(requireContext())

            emailTextView.text = state.emailLabel.asString(requireContext())
            emailEditText.hint = state.emailInputHint.asString(requireContext())

            passwordTextView.text = state.passwordLabel.asString(requireContext())
            passwordEditText.hint = state.passwordInputHint.asString(requireContext())

            confirmationTextView.text = state.confirmationLabel.asString(requireContext())
            confirmationEditText.hint = state.confirmationInputHint.asString(requireContext())

            // Only the button text is set; no action is attached in this class.
            primaryButton.text = state.primaryButtonLabel.asString(requireContext())

            termsTextView.text = state.termsActionText.asString(requireContext())
            privacyTextView.text = state.privacyActionText.asString(requireContext())

            footerTextView.text = state.corporateFooterLabel.asString(requireContext())
        }
    }
}
