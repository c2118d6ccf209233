/*
 * Shows the subdomain entry screen, passes the typed domain to SubdomainViewModel and carries out
 * what the view model emits. onViewCreated first fills in the static text and the click handler.
 * It then subscribes on the main thread to pageState, which enables or disables the Next button,
 * and to events, which go back, navigate or show an error banner. Both subscriptions are added to
 * the base fragment's disposables. The email route moves within the nav graph, while the SSO route
 * opens the URL carried as the event's argument.
 */
package com.ixtadex.login.subdomain

import android.os.Bundle
import android.view.View
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.login.R
import com.ixtadex.login.databinding.FragmentSubdomainBinding
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Allows the user to enter their company's subdomain so we can set the app color theme.
 */
class SubdomainFragment : BaseFragment(R.layout.fragment_subdomain) {
    private val viewBinding: FragmentSubdomainBinding by viewBinding(FragmentSubdomainBinding::bind)
    private val viewModel: SubdomainViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // renderState runs before the subscriptions, and the click listener it installs is the
        // only path that starts onDomainSignIn.
        renderState()

        // pageState is false while a company lookup is running, so the button stays disabled until
        // the lookup succeeds or fails, which blocks a second submit.
        viewModel.pageState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shouldShow -> viewBinding.primaryButton.isEnabled = shouldShow }
            .disposeWith(disposables)
        // Event types other than the three handled here fall through to Unit and are ignored.
        viewModel.events.observeOn(AndroidSchedulers.mainThread()).subscribe({ event ->
            when (event) {
                is UiEvent.PopBackStack -> activity?.onBackPressed()
                is UiEvent.Navigate -> navigateTo(event.route, event.argument)
                is UiEvent.ShowError -> showBannerError(event.message.asString(requireContext()))
                else -> Unit
            }
        }, {
            // Errors on the event stream are only logged, and after onError the subscription
            // receives no further events.
            Timber.e(it)
        }).disposeWith(disposables)
    }

    private fun renderState() = viewBinding.apply {
        toolbar.actionImageView.visibility = View.GONE
        toolbar.logoImageView.setImageResource(R.drawable.logo_worktango)

        titleTextView.text = "Welcome to Acme!"
        descriptionTextView.text = "Enter your company\u2019s domain to get started"
        domainLabelTextView.text = "Company domain"
        domainInput.editText?.hint = "Enter domain name"
        primaryButton.text = "Next"
        primaryButton.setOnClickListener {
            // The raw text is passed as is, possibly null; the view model turns null or blank
            // input into an error event instead of a lookup.
            viewModel.onDomainSignIn(domainInput.editText?.text?.toString())
        }

        footer.termsTextView.apply {
            // LinkMovementMethod makes the anchor in the HTML respond to taps; without it the link
            // text shows but does nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(
                "<a href=\"https://www.acme.example/terms-of-use\">TERMS AND CONDITIONS</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        }
        footer.privacyTextView.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(
                "<a href=\"https://www.acme.example/privacy\">PRIVACY POLICY</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        }
        footer.footerTextView.text = "2024 Acme, Inc"
    }

    private fun navigateTo(route: String, arg: String?) {
        if (route == SubdomainViewModel.EMAIL_ROUTE) {
            val action = SubdomainFragmentDirections.actionSubdomainFragmentToSignInFragment()
            findNavController().apply {
                // Navigation runs only while the current destination is still subdomainFragment,
                // so a repeated event after leaving this screen does not try an action the new
                // destination lacks, which would throw.
                if (currentDestination?.id == R.id.subdomainFragment) navigate(action)
            }
        } else if (route == SubdomainViewModel.SSO_ROUTE && arg != null) {
            // SSO sign-in leaves the nav graph and opens the URL; if the argument is null, nothing
            // happens.
            openWebUrl(arg)
        }
    }
}
