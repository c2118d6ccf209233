/*
 * Drives a settings screen that renders option states from the view model and reacts to its
 * one-off UI events. On view creation it sets up the toolbar and build label, then subscribes to
 * two streams whose subscriptions are tied to the fragment's disposables. Option lists go to the
 * adapter. Events are routed to one of five outcomes: back navigation, an activity launch chosen
 * by route string, an error banner, a dialog, or the biometrics launcher, whose completion reports
 * back to the view model.
 */
package com.ixtadex.menu.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.biometrics.BiometricsDialog
import com.ixtadex.common_ui.biometrics.BiometricsRegistry
import com.ixtadex.common_ui.biometrics.showBiometricsSuccessDialog
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.launcher.resultRegistry
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.FragmentSettingsBinding
import com.ixtadex.menu.fitness.FitnessActivity
import com.ixtadex.menu.push.PushSettingsActivity
import com.ixtadex.mobile.domain.interfaces.Launchable
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class SettingsFragment :
    BaseFragment(R.layout.fragment_settings) {
    private val binding by viewBinding { FragmentSettingsBinding.bind(it) }
    private val viewModel by viewModel<SettingsViewModel>()
    private val optionsAdapter = SettingsAdapter()

    /**
     * Built lazily; when biometrics initialization finishes, the registry calls the view model's
     * onBiometricsInitializationComplete, closing the loop started by a CustomAction event.
     */
    private val resultRegistry: Launchable by resultRegistry {
        BiometricsRegistry(viewModel::onBiometricsInitializationComplete)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            settingsToolbar.run {
                title = viewModel.pageTitle.asString(context)
                setOnBackPressedListener { viewModel.onBackPressedAction() }
            }
            buildInfoLabel.text = viewModel.buildVersionLabel.asString(requireContext())

            optionsRecycler.adapter = optionsAdapter

            // Identical consecutive lists are skipped, so the adapter isn't resubmitted
            // needlessly. Errors reach handleError through doOnError, and the empty error consumer
            // keeps RxJava from treating them as unhandled.
            viewModel.pageData
                .distinctUntilChanged()
                .doOnError(::handleError)
                .subscribe(::updateOptions) { }
                .disposeWith(disposables)

            // Events are moved to the main thread because the handlers touch views, activities and
            // the fragment manager. Stream errors are only logged, and event types not matched
            // below are ignored.
            viewModel.events.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { event ->
                    when (event) {
                        is UiEvent.PopBackStack -> {
                            activity?.onBackPressed()
                        }
                        is UiEvent.Navigate -> {
                            navigateTo(event.route)
                        }
                        is UiEvent.ShowError -> {
                            showBannerError(event.message.asString(requireContext()))
                        }
                        is UiEvent.OpenDialog -> {
                            openDialogFor(event.route, event.state)
                        }
                        is UiEvent.CustomAction -> {
                            // Any CustomAction starts the biometrics flow; the event's contents
                            // are not inspected.
                            resultRegistry.launch()
                        }
                        else -> { }
                    }
                },
                Timber::e
            ).disposeWith(disposables)
        }
    }

    private fun updateOptions(data: List<SettingsOptionState>) {
        optionsAdapter.submitListAnimated(
            data,
            binding.optionsRecycler
        )
    }

    /**
     * Any failure of the options stream logs it, shows a generic banner and leaves the screen. The
     * null-safe activity calls make both steps no-ops once the fragment is detached.
     */
    private fun handleError(error: Throwable) {
        Timber.e(error)
        activity?.showBannerError(getString(R.string.something_went_wrong))
        activity?.onBackPressed()
    }

    private fun navigateTo(action: String) {
        // Health and fitness open the same activity and differ only in the boolean extra: health
        // passes false, fitness passes true. Unknown routes give null, so nothing starts.
        val navIntent = when (action) {
            "settings_navigate_to_health" -> Intent(requireActivity(), FitnessActivity::class.java)
                .apply {
                    putExtra("fitness_api_settings_extra", false)
                }
            "settings_navigate_to_fitness" -> Intent(requireActivity(), FitnessActivity::class.java)
                .apply {
                    putExtra("fitness_api_settings_extra", true)
                }
            "settings_navigate_to_push" -> Intent(requireActivity(), PushSettingsActivity::class.java)
            else -> null
        }
        navIntent?.let { intent -> activity?.startActivity(intent) }
    }

    private fun openDialogFor(route: String, state: DialogState?) {
        when (route) {
            "settings_open_biometrics_dialog" -> {
                // The sheet opens only for a BiometricsState. Any other state, including null, is
                // dropped silently, as are unknown routes.
                if (state is BiometricsDialog.BiometricsState) {
                    BiometricsDialog.showBottomSheet(parentFragmentManager, state)
                }
            }
            "settings_open_biometrics_success_dialog" -> showBiometricsSuccessDialog(requireActivity())
        }
    }
}
