/*
 * Shows the confirmation screen after a recovery email has been sent. It reads the required
 * recipient address from the navigation arguments and tints the back button with the company color
 * when one has been parsed. It also builds a tappable contact note from HTML. The views are looked
 * up lazily through requireView, so they are only usable from onViewCreated onward. The back
 * button logs an analytics click and then pops the back stack.
 */
package com.ixtadex.login.recover

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.login.BaseAuthFragment
import com.ixtadex.login.R
import com.ixtadex.mobile.domain.util.asHtmlAnchorTag

class EmailSentFragment : BaseAuthFragment(
  R.layout.fragment_auth_email_sent,
  null,
  true,
  true
) {

  /**
   * requireView throws when the fragment has no view, so these lazy lookups must only be first
   * read while the view exists.
   */
  private val supportLink: TextView by lazy {
    requireView().findViewById(R.id.support_link)
  }
  private val backButton: MaterialButton by lazy {
    requireView().findViewById(R.id.back_to_signin_button)
  }
  private val emailSentLabel: TextView by lazy {
    requireView().findViewById(R.id.email_sent_to_label)
  }
  private val notReceivedLabel: TextView by lazy {
    requireView().findViewById(R.id.email_not_received_note)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without a parsed color, the button keeps the style from its layout.
    loginSharedViewModel.parsedCompanyColor?.let { color ->
      backButton.applyCompanyColor(color)
    }

    // fromBundle throws IllegalArgumentException if email_sent_to is missing or null, so
    // navigation to this fragment must supply it.
    val args = EmailSentFragmentArgs.fromBundle(requireArguments())

    emailSentLabel.text = args.emailSentTo

    backButton.setOnClickListener {
      analytics.logButtonClickEvent(
        EmailSentFragment::class.java.simpleName,
        "back to sign in button"
      )
      findNavController().navigateUp()
    }

    // The contact link text and contact_url go through asHtmlAnchorTag, and the result is
    // formatted into email_not_sent_note. That string is then parsed as legacy-mode HTML with no
    // image getter and no tag handler.
    notReceivedLabel.text = HtmlCompat.fromHtml(
      getString(
        R.string.email_not_sent_note,
        getString(R.string.contact_us_link).asHtmlAnchorTag(
          requireContext().getString(R.string.contact_url)
        )
      ),
      HtmlCompat.FROM_HTML_MODE_LEGACY,
      null,
      null
    )
    // Without LinkMovementMethod the link span would still render, but taps on it would do
    // nothing.
    notReceivedLabel.movementMethod = LinkMovementMethod.getInstance()

    supportLink.text = requireContext().getString(R.string.support_email_address)
  }
}
