/*
 * Placeholder screen that, when given a redirect URI, opens it in an external viewer as soon as
 * its view is created. It logs the action, starts an ACTION_VIEW intent, and then leaves itself
 * through the activity's back handling. Without a URI it only shows its layout.
 */
package com.ixtadex.common_ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.ixtadex.common_ui.R

class ComingSoonFragment : BaseFragment(R.layout.fragment_comming_soon) {

    private val redirectUri: String?
        get() = arguments?.getString(ARG_REDIRECT_URI)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redirectUri?.let { openWebPageFor(it) }
    }

    private fun openWebPageFor(uri: String) {
        Intent(Intent.ACTION_VIEW).apply {
            analytics.logButtonClickEvent("ComingSoonFragment", "open $uri action in web")
            data = Uri.parse(uri)
            startActivity(this)
            // Back is pressed right after the intent starts, so returning from the viewer shows
            // the previous screen and not this one.
            activity?.onBackPressed()
        }
    }

    companion object {
        private const val ARG_REDIRECT_URI = "arg_redirect_uri"
        fun newInstance(
            redirectUri: String? = null
        ): ComingSoonFragment = ComingSoonFragment().apply {
            // A null redirectUri is stored as a null value, so the getter returns null and no page
            // is opened.
            arguments = bundleOf(
                ARG_REDIRECT_URI to redirectUri
            )
        }
    }
}
