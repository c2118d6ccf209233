/*
 * Builds the NavDirections for the three navigation actions that leave the sign-in screen. Callers
 * use only the companion factories. The two actions that carry arguments are private data classes
 * whose arguments getter builds a new Bundle on every access. The subdomain action carries no
 * arguments.
 */
package com.ixtadex.login.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.login.R

/**
 * The constructor is private, so no instance is ever created and the companion is the only entry
 * point.
 */
class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToFindAccountFragment(
    val primaryColor: Int,
    val subdomain: String
  ) : NavDirections {
    /**
     * actionId and the Bundle keys below must match the navigation graph's action and argument
     * names for the destination to receive them.
     */
    override val actionId: Int = R.id.action_signInFragment_to_findAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("primaryColor", this.primaryColor)
        result.putString("subdomain", this.subdomain)
        return result
      }
  }

  private data class ActionSignInFragmentToForgotPasswordFragment(
    val prefilEmail: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_forgotPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null prefilEmail is still written, so the key "prefil_email" exists but holds null.
        result.putString("prefil_email", this.prefilEmail)
        return result
      }
  }

  companion object {
    /**
     * Takes no arguments, so ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    fun actionSignInFragmentToSubdomainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_subdomainFragment)

    fun actionSignInFragmentToFindAccountFragment(primaryColor: Int, subdomain: String):
        NavDirections = ActionSignInFragmentToFindAccountFragment(primaryColor, subdomain)

    fun actionSignInFragmentToForgotPasswordFragment(prefilEmail: String?): NavDirections =
        ActionSignInFragmentToForgotPasswordFragment(prefilEmail)
  }
}
