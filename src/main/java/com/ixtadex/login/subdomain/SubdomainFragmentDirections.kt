/*
 * Builds the argument-free NavDirections for the subdomain-to-sign-in action that
 * SubdomainFragment navigates with on the email route.
 */
package com.ixtadex.login.subdomain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.login.R

class SubdomainFragmentDirections private constructor() {
    companion object {
        fun actionSubdomainFragmentToSignInFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_subdomainFragment_to_signInFragment)
        }
    }
}
