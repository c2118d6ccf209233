/*
 * Shows a fitness settings page whose content comes from FitnessViewModel. The fragment reads a
 * boolean argument and passes it, together with itself, to the view model through Koin, then
 * renders each FitnessState it observes. The fragment also acts as a navigation callback:
 * onNavigateActionCall maps string action keys to going back or opening a web page in the browser.
 * Errors from the observed stream are logged, shown in a banner and close the page.
 */
package com.ixtadex.menu.fitness

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.FragmentGoogleFitSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Displays descriptions, support data types for the Fitness permissions and the software used.
 */
class FitnessFragment :
    BaseFragment(R.layout.fragment_google_fit_settings),
    INavigationCallback {

    private val binding by viewBinding(FragmentGoogleFitSettingsBinding::bind)

    /**
     * Lazy, so the arguments are read only on first use. With no arguments bundle the flag is
     * true, while a bundle without the key gives getBoolean's default of false.
     */
    private val argumentFlag: Boolean by lazy {
        arguments?.getBoolean(ARG_TYPE) ?: true
    }

    /**
     * The fragment itself and the flag are passed, in that order, as parameters to the Koin
     * definition of FitnessViewModel.
     */
    private val viewModel: FitnessViewModel by viewModel {
        parametersOf(this, argumentFlag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted state goes to renderData, and an error first passes through handleError via
        // doOnError.
        viewModel.observePageData()
            .doOnError { error ->
                handleError(error)
            }
            .subscribe { data ->
                renderData(data)
            }
            .dispose()
    }

    override fun onNavigateActionCall(action: String) {
        // Actions are matched on exact strings, and any other action is ignored.
        when (action) {
            "google_fit_page_navigate_up" -> {
                // apply back press
                activity?.onBackPressed()
            }
            "google_fit_page_open_fitness_web" -> {
                openGoogleFitWebPage()
            }
            "health_connect_page_open_fitness_web" -> {
                openHealthConnectWebPage()
            }
        }
    }

    private fun renderData(data: FitnessState) = binding.apply {
        // toolbar feature
        toolbar.apply {
            title = data.toolbarText.asString(context)
            // The click is logged first and then runs the state's optional action, so a null
            // action makes the click only log.
            setOnBackPressedListener {
                logClickEvent("back button")
                data.onToolbarBackClickAction?.invoke()
            }
        }

        // data fillers
        descriptionTextView.showIf(
            condition = data.mainDescriptionText.hasValue(context)
        ) { description ->
            description.text = data.mainDescriptionText.asString(description.context)
        }

        // The label and the list share isSupportedDataShown, so they appear or hide together.
        supportLabelTextView.showIf(
            condition = data.isSupportedDataShown
        ) { label ->
            label.text = data.supportedTypesLabelText.asString(label.context)
        }

        supportedDataTextView.showIf(
            condition = data.isSupportedDataShown
        ) { label ->
            label.text = data.getConcatSupportedTypesText(label.context)
        }

        // The button is shown only when the link text has a value, and its click runs the state's
        // onLinkMessageClickAction if it is set.
        learnMoreLinkButton.showIf(
            condition = data.linkText.hasValue(context)
        ) { learnMoreBtn ->
            data.apply {
                learnMoreBtn.text = linkText.asString(learnMoreBtn.context)
                learnMoreBtn.setOnClickListener {
                    onLinkMessageClickAction?.invoke()
                }
            }
        }
    }

    /**
     * Button on click log
     */
    private fun logClickEvent(label: String?) {
        // The screen name is this class's simple name, and a null label is logged as an empty
        // string.
        analytics.logButtonClickEvent(
            screenName = FitnessFragment::class.java.simpleName,
            buttonName = label.orEmpty()
        )
    }

    /**
     * Opens default browser and visits Google Fit web page
     */
    private fun openGoogleFitWebPage() {
        val googleFitWebIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://developers.google.com/fit/datatypes/activity")
        )
        // The ACTION_VIEW intent is handled by whichever app opens the link.
        startActivity(googleFitWebIntent)
    }

    /**
     * Opens default browser and visits Health Connect web page
     */
    private fun openHealthConnectWebPage() {
        val healthConnectWebIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://support.google.com/android/answer/13770320")
        )
        startActivity(healthConnectWebIntent)
    }

    /**
     * Handle errors that happened during page data fill up.
     *
     * If something goes wrong, fragment should notify user and close the page.
     *
     * @param t Captures errors in Google HC / Fit
     */
    private fun handleError(t: Throwable) {
        // The error is logged, then a banner is shown, then a back press closes the page. Each
        // activity call is skipped when the fragment has no activity.
        Timber.e(t)
        activity?.showBannerError(R.string.something_went_wrong)
        activity?.onBackPressed()
    }

    companion object {
        private const val ARG_TYPE = "is_health_connect_api_type_used"

        /**
         * @param useGoogleFit to use HealthConnect, it should be true
         */
        fun newInstance(useGoogleFit: Boolean) = FitnessFragment().apply {
            // The flag is stored under ARG_TYPE, which argumentFlag reads back.
            arguments = Bundle().apply {
                putBoolean(ARG_TYPE, useGoogleFit)
            }
        }

    }
}
