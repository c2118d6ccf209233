/*
 * Drives the sign-in screen: it renders the view model's SignInState into the layout, passes user
 * input back through callbacks carried on that state, and reacts to one-off UI events such as
 * navigation, error banners and biometric prompts. onViewCreated subscribes to both view model
 * streams on the main thread, and renderState rebuilds the view from each new state. Click and
 * check listeners are attached only the first time a given state id is rendered. As a result, they
 * keep calling the actions of that first state even when later states with the same id arrive.
 * onResume adds a keyboard observer that shows or hides the accessory bar.
 */
package com.ixtadex.login.signin

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.biometrics.BiometricsRegistry
import com.ixtadex.common_ui.biometrics.createBiometricsPrompt
import com.ixtadex.common_ui.biometrics.createPromptInfo
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.launcher.resultRegistry
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getKey
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.setKey
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.login.R
import com.ixtadex.login.databinding.FragmentSignInBinding
import com.ixtadex.login.models.SignInState
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.Launchable
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.get
import timber.log.Timber

class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {
    private val viewBinding by viewBinding(FragmentSignInBinding::bind)
    /**
     * Resolved from Koin on first access, so the view model is not created until onViewCreated
     * touches it.
     */
    internal val viewModel: SignInViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val componentNavigator: ComponentNavigator
        by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * The registry is given biometricsAuthentication as its callback, so a launch from
     * customAction can end in the same prompt that BIOMETRICS_AUTHENTICATION opens directly.
     */
    private val resultRegistry: Launchable by resultRegistry(
        getter = { BiometricsRegistry(::biometricsAuthentication) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The events stream carries single actions rather than screen state, so each event is
        // handled once here. Event types not listed fall into the else branch and are ignored.
        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiEvent ->
                    when (uiEvent) {
                        is UiEvent.PopBackStack ->
                            activity?.onBackPressed()
                        is UiEvent.Navigate -> navigateTo(uiEvent.route)
                        is UiEvent.CustomAction -> customAction(uiEvent.argument)
                        is UiEvent.ShowError -> showBannerError(uiEvent.message.asString(requireContext()))
                        else -> Unit
                    }
                },
                Timber::e
            )
            .disposeWith(disposables)

        // distinctUntilChanged drops a state equal to the previous one, which skips redundant
        // renders. A changed state still goes through the whole renderState pass.
        viewModel.pageState
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { renderState(it) }
            .disposeWith(disposables)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed in onResume rather than onViewCreated, so the accessory bar follows the
        // keyboard only while the fragment is resumed.
        observeKeyboardState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { keyboardState ->
                viewBinding.keyboardAccessoryLayout.isVisible = keyboardState.isOpen()
            }
            .disposeWith(disposables)
    }

    // Blocks guarded by getKey/setKey run only once for a given key.
    private fun renderState(state: SignInState) = viewBinding.apply {
        toolbar.root.isVisible = true
        toolbar.actionImageView.isVisible = true
        toolbar.actionImageView.setOnClickListener { state.navigationAction?.invoke() }
        toolbar.logoImageView.loadUrl(
            state.companyLogoUrl, this@SignInFragment, placeholderRes = R.drawable.logo_worktango
        )
        placeholderSpace.isVisible = state.isBiometricsPageState
        emailLabelTextView.isVisible = true
        emailLabelTextView.text = state.emailLabel.asString(emailLabelTextView.context)
        // The email field is keyed by the remembered email and falls back to the state id. For
        // example, a first state with no remembered email keys on id. A later state carrying a
        // remembered email then uses a new key, so the hint and text are written again.
        val emailKey = state.rememberedEmail ?: state.id
        if (!emailInput.getKey(emailKey)) {
            emailInput.isVisible = true
            emailInput.editText?.hint = state.emailHint.asString(emailInput.context)
            emailInput.editText?.setText(state.rememberedEmail)
            emailInput.setKey(emailKey, true)
        }
        passwordLabelTextView.isVisible = state.isEmailPageState
        passwordLabelTextView.text = state.passwordLabel.asString(passwordLabelTextView.context)
        passwordInput.isVisible = state.isEmailPageState
        // Visibility, labels and the masking transformation sit outside any key guard. They are
        // reapplied on every render, so the privacy toggle can switch masking without rebinding
        // listeners.
        passwordInput.editText?.let { editText ->
            editText.transformationMethod = state.transformationMethod
            editText.hint = state.passwordHint
                .asString(editText.context)
        }
        passwordInput.suffixText = state.passwordSuffix
            .asString(passwordInput.context)
        if (!passwordMaskView.getKey(state.id)) {
            passwordMaskView.setOnClickListener {
                state.privacyToggleAction?.invoke()
            }
            passwordMaskView.setKey(state.id, true)
        }
        // Enabled flags are updated on every state, while text and click handlers are bound only
        // once per id.
        primaryButton.isEnabled = state.actionsEnabled
        if (!primaryButton.getKey(state.id)) {
            primaryButton
                .text = state.primaryText
                .asString(primaryButton.context)
            // With a 3000 ms debounce, repeated taps inside that window do not submit twice.
            primaryButton.clickWithDebounce(DEBOUNCE_TIME) {
                // The inputs are read when the click happens, not when the state was rendered, so
                // the action gets whatever the user has typed.
                state.primaryAction?.invoke(
                    emailInput.editText?.text?.toString(),
                    passwordInput.editText?.text?.toString()
                )
            }
            primaryButton.setKey(state.id, true)
        }
        secondaryButton.isVisible = state.isEmailPageState
        secondaryButton.isEnabled = state.actionsEnabled
        if (!secondaryButton.getKey(state.id)) {
            secondaryButton
                .text = state.secondaryText
                .asString(secondaryButton.context)
            secondaryButton.clickWithDebounce(DEBOUNCE_TIME) {
                // The branding primary colour and the view model's subdomain become arguments of
                // the find-account destination.
                secondaryButton.getBrandingData().primaryColor.also {
                    val navDirection =
                        SignInFragmentDirections.actionSignInFragmentToFindAccountFragment(
                            it,
                            viewModel.subdomain
                        )
                    findNavController().navigate(navDirection)
                }
            }
            secondaryButton.setKey(state.id, true)
        }
        actionTextView.isVisible = state.isBiometricsPageState
        actionTextView.isEnabled = state.actionsEnabled
        if (!actionTextView.getKey(state.id)) {
            actionTextView
                .text = state.actionText
                .asString(actionTextView.context)
            actionTextView.clickWithDebounce(DEBOUNCE_TIME) {
                state.linkTextAction?.invoke()
            }
            actionTextView.setKey(state.id, true)
        }
        if (!footer.root.getKey(state.id)) {
            footer.termsTextView.run {
                // LinkMovementMethod is needed for the links inside the formatted terms and
                // privacy text to respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = state.termsLink.asFormattedText(requireContext())
            }
            footer.privacyTextView.run {
                movementMethod = LinkMovementMethod.getInstance()
                text = state.privacyLink.asFormattedText(requireContext())
            }
            footer.footerTextView.text = state.companyStamp
                .asString(requireContext())
            footer.root.setKey(state.id, true)
        }
        if (!keyboardAccessoryLayout.getKey(state.id)) {
            accessoryCheckBox.isChecked = state.rememberEnabled
            accessoryCheckBox.setOnCheckedChangeListener { _, isChecked ->
                state.rememberAction?.invoke(isChecked)
            }
            accessoryButton.setOnClickListener {
                val emailAddress = emailInput.editText?.text?.toString()
                val navDirection =
                    SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(
                        emailAddress
                    )
                val navController = findNavController()
                // Navigation happens only while this fragment is the current destination. Without
                // the check, a second tap after navigating away would ask NavController for an
                // action that the new destination lacks, and it would throw.
                if (navController.currentDestination?.id == R.id.signInFragment)
                    navController.navigate(navDirection)
            }
            keyboardAccessoryLayout.setKey(state.id, true)
        }
    }

    private fun navigateTo(route: String) {
        // Routes are plain strings from UiEvent.Navigate. Home starts a new activity from
        // componentNavigator, while the subdomain route stays in this navigation graph. Any other
        // route does nothing.
        if (route == "NAVIGATE_HOME")
            startActivity(componentNavigator.toHome(requireContext()))
        else if (route == "NAVIGATE_SUBDOMAIN") {
            val navDirection = SignInFragmentDirections.actionSignInFragmentToSubdomainFragment()
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.signInFragment)
                navController.navigate(navDirection)
        }
    }

    /**
     * Unknown action strings are ignored. BIOMETRICS_INITIALIZATION goes through the launch
     * registry instead of prompting right away.
     */
    private fun customAction(action: String) {
        if (action == "BIOMETRICS_AUTHENTICATION")
            biometricsAuthentication()
        else if (action == "BIOMETRICS_INITIALIZATION")
            resultRegistry.launch()
    }

    private fun biometricsAuthentication() {
        val promptInfo = createPromptInfo()
        createBiometricsPrompt(requireActivity()) { result ->
            // 1 is reported for a successful authentication
            if (result == 1) {
                // The email is read from the field when the prompt returns, not when it was
                // opened.
                val email = viewBinding.emailEditText.text?.toString()
                viewModel.onBiometricsSuccess(email)
            } else {
                // Every result other than 1 counts as failure, so the view model gets no detail
                // about why authentication did not succeed.
                viewModel.onBiometricsFailure()
            }
        }.authenticate(promptInfo)
    }

    companion object {
        /**
         * This is in milliseconds and is shared by every debounced button on the screen.
         */
        private const val DEBOUNCE_TIME = 3000L
    }
}
