/*
 * Looks up an existing account from a first name, last name, birthday and employee ID, then sends
 * the user on to registration or explains why it can't. The validator enables the find button only
 * while its blank checks pass. A click builds a request from the current field values and the
 * shared login view model's saved subdomain. The returned status decides the next step: a match
 * navigates to the register screen with the entered values, no match or an existing registration
 * shows a label with a contact link, and any other status shows its name in a snackbar. Request
 * errors are logged and passed to the common error handler.
 */
package com.ixtadex.login.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.widgets.InfoBottomSheet
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.common_ui.widgets.form.FormDateInput
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.common_ui.widgets.form.FormValidator
import com.ixtadex.common_ui.widgets.form.NonBlank
import com.ixtadex.login.BaseAuthFragment
import com.ixtadex.login.R
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.domain.model.login.FindAccountRequest
import com.ixtadex.mobile.domain.util.asHtmlAnchorTag
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.dayOfMonth
import com.ixtadex.mobile.domain.util.month
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class FindAccountFragment : BaseAuthFragment(
  R.layout.fragment_find_account,
  showBackArrow = true,
  useCompanyLogo = true
) {

  /**
   * Resolved through Koin on first use, not when the fragment is built.
   */
  private val authManager: AuthManager by inject()

  /**
   * Looked up in the current view on each read, as the view is made again when the user comes
   * back from the register screen; requireView() throws when no view exists.
   */
  private val nameInput: FormTextInput
    get() = requireView().findViewById(R.id.first_name_input)

  private val lastNameInput: FormTextInput
    get() = requireView().findViewById(R.id.last_name_input)

  private val idInput: FormTextInput
    get() = requireView().findViewById(R.id.employee_id_input)

  private val birthdayInput: FormDateInput
    get() = requireView().findViewById(R.id.birthday_input)

  private val descriptionButton: FrameLayout
    get() = requireView().findViewById(R.id.employee_id_description_button)

  internal val findMeButton: LoadingButton
    get() = requireView().findViewById(R.id.find_me_button)

  /**
   * Shows both the not-found and the already-registered message, so only one of them is visible at
   * a time.
   */
  internal val notFoundLabel: TextView
    get() = requireView().findViewById(R.id.not_found_error_label)

  /**
   * Stays null until onViewCreated runs, and is built again each time the view is recreated.
   */
  private var validator: FormValidator? = null

  /**
   * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
   * findAccount reads its subdomain and primaryColor for navigation.
   */
  internal lateinit var args: FindAccountFragmentArgs

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    args = FindAccountFragmentArgs.fromBundle(requireArguments())
    findMeButton.applyCompanyColor(args.primaryColor)
    descriptionButton.setOnClickListener {
      analytics.logButtonClickEvent(
        screenName = FindAccountFragment::class.java.simpleName,
        buttonName = "employee id description button"
      )
      InfoBottomSheet.newInstance(
        R.string.employee_id,
        R.string.employee_id_description
      ).show(childFragmentManager, "EmployeeIdBottomSheet")
    }
    // With validateOnChanges the checks run again as the fields change, and the callback moves the
    // find button between its enabled and disabled states.
    validator = FormValidator(validateOnChanges = true)
      .addValidation(NonBlank(nameInput))
      .addValidation(NonBlank(lastNameInput))
      .addValidation(NonBlank(birthdayInput))
      .addValidation(NonBlank(idInput))
      .onValidChanged { valid ->
        if (valid) {
          findMeButton.setEnabledState()
        } else {
          findMeButton.setDisabledState()
        }
      }

    findMeButton.setOnClickListener {
      analytics.logButtonClickEvent(
        screenName = FindAccountFragment::class.java.simpleName,
        buttonName = "find me button"
      )
      findAccount()
    }

    // Lets the Contact Us link in the label be clicked
    notFoundLabel.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun findAccount() {
    // Hides the message from the previous lookup so it does not stay on screen while the new
    // request runs.
    notFoundLabel.makeGone()
    // When the shared view model is null, the request's subdomain falls back to an empty string.
    // Navigation later uses args.subdomain instead.
    val loginViewModel = loginSharedViewModel
    // With no birthday chosen, dateValue is null, so both dobDay and dobMonth become 0 rather than
    // failing.
    val request = FindAccountRequest(
      subdomain = loginViewModel?.savedSubdomain ?: "",
      firstName = nameInput.valueText.toString(),
      lastName = lastNameInput.valueText.toString(),
      dobDay = birthdayInput.dateValue?.dayOfMonth() ?: 0,
      dobMonth = birthdayInput.dateValue?.month(false) ?: 0,
      employeeId = idInput.valueText.toString()
    )

    // The subscription is handed to autoDispose rather than kept in a field.
    autoDispose {
      // observeOn moves the result and error callbacks to the main thread, where they touch views.
      // doFinally puts the button back to enabled after success, error or disposal, which ends the
      // loading state set on subscribe.
      authManager.findViewerAccount(request)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { findMeButton.setLoadingState() }
        .doFinally { findMeButton.setEnabledState() }
        .subscribe({
          when (it) {
            AccountStatus.SUCCESS -> {
              // Takes the names, birthday and ID from the request object, so the register screen
              // gets exactly what was sent, not values edited since. Month comes before day in
              // this argument order.
              val action = FindAccountFragmentDirections.actionFindAccountFragmentToRegisterAccountFragment(
                args.subdomain,
                args.primaryColor,
                request.firstName,
                request.lastName,
                request.dobMonth,
                request.dobDay,
                request.employeeId
              )
              findNavController().navigate(action)
            }
            AccountStatus.NO_MATCH -> {
              // If the fragment has no context by the time the reply arrives, the label is left
              // hidden.
              context?.let { context ->
                notFoundLabel.text = HtmlCompat.fromHtml(
                  context.getString(
                    R.string.account_not_found_message,
                    context.getString(
                      R.string.contact_us_link
                    ).asHtmlAnchorTag(context.getString(R.string.contact_url))
                  ),
                  HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // The link in the new HTML text is only clickable while a LinkMovementMethod is
                // set on the label.
                notFoundLabel.movementMethod = LinkMovementMethod.getInstance()
                notFoundLabel.makeVisible()
              }
            }
            AccountStatus.ALREADY_REGISTERED -> {
              context?.let { context ->
                notFoundLabel.text = HtmlCompat.fromHtml(
                  context.getString(
                    R.string.account_already_registered_message,
                    context.getString(
                      R.string.contact_us_link
                    ).asHtmlAnchorTag(
                      context.getString(
                        R.string.contact_url
                      )
                    )
                  ),
                  HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                notFoundLabel.movementMethod = LinkMovementMethod.getInstance()
                notFoundLabel.makeVisible()
              }
            }
            else -> {
              // Any status not handled above is shown by its raw enum name.
              val message = it.name
              Snackbar.make(findMeButton, message, Snackbar.LENGTH_SHORT).show()
            }
          }
        }, {
          // The throwable is logged first, then handleError shows it to the user.
          Timber.e(it, "Request failed to find user account")
          handleError(it)
        })
    }
  }
}
