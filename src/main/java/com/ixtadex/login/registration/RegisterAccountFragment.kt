/*
 * Final step of account registration: it collects an email, a password and the terms agreement on
 * this screen, joins them with the identity fields from the navigation arguments, and submits the
 * result through the auth manager. onViewCreated reads the arguments, wires a validator that
 * switches the register button on and off, and sets the click listeners. registerAccount builds
 * the request and runs an Rx chain off the main thread. A SUCCESS status also fetches startup data
 * before navigating home, any other status shows an error banner, and a stream error is logged and
 * passed to handleError.
 */
package com.ixtadex.login.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.ixtadex.common_ui.StartupCoordinator
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.widgets.InfoBottomSheet
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.common_ui.widgets.form.FormSimpleCheckbox
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.common_ui.widgets.form.FormValidator
import com.ixtadex.common_ui.widgets.form.IsChecked
import com.ixtadex.common_ui.widgets.form.MatchesEmailPattern
import com.ixtadex.common_ui.widgets.form.MatchesPasswordRequirements
import com.ixtadex.login.BaseAuthFragment
import com.ixtadex.login.R
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.domain.model.login.RegisterAccountRequest
import com.ixtadex.mobile.domain.util.asHtmlAnchorTag
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterAccountFragment : BaseAuthFragment(R.layout.fragment_register_account, null, false, true) {

  /**
   * Assigned in onViewCreated; registerAccount reads it, and the click listener that calls
   * registerAccount is attached only after this assignment.
   */
  private lateinit var args: RegisterAccountFragmentArgs
  private lateinit var validator: FormValidator
  private val authManager: AuthManager by inject()
  private val startupCoordinator: StartupCoordinator by inject()
  private val emailInput by lazy { requireView().findViewById<FormTextInput>(R.id.email_input) }
  private val passwordInput by lazy { requireView().findViewById<FormTextInput>(R.id.password_input) }
  private val registerButton by lazy { requireView().findViewById<LoadingButton>(R.id.register_button) }
  private val termsCheckBox by lazy { requireView().findViewById<FormSimpleCheckbox>(R.id.terms_check_box) }
  private val noUserEmailButton by lazy { requireView().findViewById<MaterialButton>(R.id.no_user_email_button) }

  override fun onViewCreated(
    view: View,
    savedInstanceState: android.os.Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    args = RegisterAccountFragmentArgs.fromBundle(requireArguments())
    // With validateOnChanges set, the three checks rerun as the fields change, and the callback
    // enables the button when the form reports valid and disables it otherwise.
    validator = FormValidator(validateOnChanges = true)
      .addValidation(MatchesEmailPattern(emailInput))
      .addValidation(MatchesPasswordRequirements(passwordInput))
      .addValidation(IsChecked(termsCheckBox))
      .onValidChanged {
        if (it) {
          registerButton.setEnabledState()
        } else {
          registerButton.setDisabledState()
        }
      }

    // The terms label becomes an HTML anchor pointing at the contact URL; HtmlCompat parses it and
    // LinkMovementMethod makes that link tappable inside the checkbox text.
    val termsAnchor = requireContext().getString(R.string.terms_and_conditions)
      .asHtmlAnchorTag(requireContext().getString(R.string.contact_url))
    val termsString = HtmlCompat.fromHtml(
      requireContext().getString(R.string.agree_to_terms, termsAnchor),
      HtmlCompat.FROM_HTML_MODE_LEGACY,
      null,
      null
    )
    termsCheckBox.text = termsString
    termsCheckBox.movementMethod = LinkMovementMethod.getInstance()

    registerButton.applyCompanyColor(args.primaryColor)

    registerButton.setOnClickListener {
      analytics.logButtonClickEvent(this.javaClass.simpleName, "register button")
      registerAccount()
    }

    noUserEmailButton.setOnClickListener {
      analytics.logButtonClickEvent(this.javaClass.simpleName, "no user email button")
      // Shown through the child fragment manager under the tag NoEmailInfo, with dismissible set
      // to false.
      InfoBottomSheet.newInstance(R.string.no_email_title, R.string.no_email_message, dismissible = false)
        .show(childFragmentManager, "NoEmailInfo")
    }
  }

  private fun registerAccount() {
    // Subdomain, names, date of birth and employee ID come from the navigation arguments; only
    // email, password and terms state come from this screen.
    val registerRequest = RegisterAccountRequest(
      subdomain = args.subdomain,
      firstName = args.firstName,
      lastName = args.lastName,
      dobDay = args.dobDay,
      dobMonth = args.dobMonth,
      employeeId = args.employeeId,
      email = emailInput.valueText.toString(),
      password = passwordInput.valueText.toString(),
      agreedToTerms = termsCheckBox.isChecked
    )

    autoDispose {
      authManager.registerViewerAccount(registerRequest)
        .flatMap {
          // For SUCCESS, toSingleDefault re-emits the same status once the startup fetch
          // completes, so a failed fetch reaches the error callback rather than navigation.
          when (it) {
            // A new account needs the startup data before entering the app
            AccountStatus.SUCCESS -> {
              startupCoordinator.fetchAllStartupData()
                .toSingleDefault(it)
            }
            else -> Single.just(it)
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // The loading state holds until doFinally, which sets the button back to enabled after
          // success, error or disposal.
          registerButton.setLoadingState()
        }
        .doFinally {
          registerButton.setEnabledState()
        }
        .subscribe(
          {
            when (it) {
              AccountStatus.SUCCESS -> {
                navigateToHome()
              }
              else -> {
                // activity can be null once the fragment is detached, and then no banner is shown;
                // the banner text is the status constant's name.
                activity?.let { a ->
                  Banner.createError(a, it.name).show()
                }
              }
            }
          },
          {
            Timber.e(it, "Failed to register account")
            handleError(it)
          }
        )
    }
  }
}
