/*
 * Holds the display state of the fitness screen and derives every text from the constructor values
 * once, at construction. showGoogleFitInfo picks the toolbar title resource, and that title is
 * reused inside the link text. The click handlers are optional lambdas for the view to invoke.
 */
package com.ixtadex.menu.fitness

import android.content.Context
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.menu.R
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.Identifiable

data class FitnessState(
    override val id: String,
    private val terms: ITerminologyManager? = null,
    val showGoogleFitInfo: Boolean = true,
    val supportedTypes: List<UiString> = emptyList(),
    val onToolbarBackClickAction: (() -> Unit)? = null,
    val onLinkMessageClickAction: (() -> Unit)? = null
): Identifiable {
    companion object {
        const val fitnessDataTypesWebUrl = "https://developers.google.com/fit/datatypes/activity"
        const val healthDataTypesWebUrl = "https://support.google.com/android/answer/13770320"
    }
    /**
     * Properties declared in the body are left out of equals and hashCode, but copy() reruns the
     * constructor, so they are recomputed from the new values.
     */
    val toolbarText: UiString = UiString.StringResource(
        if (showGoogleFitInfo) R.string.setting_google_fit
        else R.string.setting_health_connect
    )
    val mainDescriptionText: UiString = pluralTermFor(R.string.setting_google_fit_description)
    val supportedTypesLabelText: UiString = UiString.StringResource(R.string.currently_we_support)
    val linkText: UiString = UiString.CombinedStringResource(R.string.learn_more_google_fit, toolbarText)
    /**
     * False for an empty list, so the view can hide the supported-types section.
     */
    val isSupportedDataShown: Boolean = supportedTypes.isNotEmpty()

    /**
     * Passes terms?.incentivePlural together with R.string.incentives; when terms is null the
     * custom term is null.
     */
    private fun pluralTermFor(resId: Int, vararg names: Any): UiString.CustomTermResource {
        return UiString.CustomTermResource(resId, terms?.incentivePlural, R.string.incentives, *names)
    }

    fun getConcatSupportedTypesText(context: Context): String {
        // Resolves each entry with the context and joins them, e.g. two entries give "A; B"; an
        // empty list gives "".
        return supportedTypes.joinToString(separator = "; ", postfix = "") { it.asString(context) }
    }
}
