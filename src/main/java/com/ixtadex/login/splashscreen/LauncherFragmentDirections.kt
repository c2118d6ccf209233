/*
 * Builds the navigation directions for the two moves out of the launcher. Each one is an action
 * without arguments, identified only by its navigation-graph action id.
 */
package com.ixtadex.login.splashscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtadex.login.R

public class LauncherFragmentDirections private constructor() {
  public companion object {
    public fun actionLauncherFragmentToSubdomainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launcherFragment_to_subdomainFragment)

    public fun actionLauncherFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launcherFragment_to_signInFragment)
  }
}
