/*
 * Shows the launch screen, asks the view model to decide where the app should go, and carries out
 * each navigation event it emits. Depending on the event, the fragment starts another activity,
 * moves within the navigation graph or opens a web page. Events are observed on the main thread,
 * and the subscription is tied to the fragment's disposables. The subscription is made before
 * initializeApp is called, because the view model's subject does not replay events to late
 * subscribers.
 */
package com.ixtadex.login.splashscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.openWebUrl
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.login.R
import com.ixtadex.login.databinding.FragmentLauncherBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class LauncherFragment : BaseFragment(R.layout.fragment_launcher) {

    private val viewBinding by viewBinding(FragmentLauncherBinding::bind)
    private val viewModel: LauncherViewModel by inject()
    private val componentNavigator: ComponentNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    when (event) {
                        is UiEvent.PopBackStack -> {
                            // A pop-back request closes the whole host activity rather than
                            // popping the navigation stack.
                            activity?.finish()
                        }

                        is UiEvent.Navigate -> navigateTo(route = event.route, argument = event.argument)
                        is UiEvent.ShowError -> showBannerError(event.message.asString(requireContext()))
                        else -> Unit
                    }
                }, { Timber.e(it) },
            ).disposeWith(disposables)
        viewModel.initializeApp()

        // The motion animation runs to its end state regardless of the startup work, so navigation
        // may happen before it finishes.
        viewBinding.motionLayout.transitionToState(R.id.end)
    }


    /**
     * Routes that match no branch do nothing. The argument is read only by the SSO route, where it
     * carries the URL to open.
     */
    private fun navigateTo(route: String, argument: String?) {
        when (route) {
            // Home is reached through an intent from the component navigator and started as an
            // activity, not through this navigation graph.
            LauncherViewModel.HOME_ROUTE -> startActivity(
                componentNavigator.toHome(requireActivity()),
            )

            LauncherViewModel.SIGNIN_LOGIN_ROUTE -> {
                val directions = LauncherFragmentDirections.actionLauncherFragmentToSignInFragment()
                // Only navigate while still on the launcher, to avoid duplicate navigation
                val controller = findNavController()
                // The current destination changes once the launcher has navigated away, so a
                // repeated event finds the id changed and is ignored.
                if (controller.currentDestination?.id == R.id.launcherFragment) {
                    controller.navigate(directions)
                }
            }

            LauncherViewModel.DOMAIN_LOGIN_ROUTE -> {
                val directions = LauncherFragmentDirections.actionLauncherFragmentToSubdomainFragment()
                val controller = findNavController()
                // This uses the same destination guard as the sign-in branch, so a second event
                // cannot navigate again once the launcher is no longer current.
                if (controller.currentDestination?.id == R.id.launcherFragment) {
                    controller.navigate(directions)
                }
            }

            LauncherViewModel.SSO_LOGIN_ROUTE -> {
                // A null URL opens nothing and leaves the user on the launcher.
                argument?.let { openWebUrl(it) }
            }
        }
    }

}
