/*
 * Passes each privacy toggle value straight to the view model.
 */
package com.ixtadex.recognition

internal class PrivacyFlagChangeHandler(
    private val viewModel: RecognitionViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = viewModel.onPrivacyFlagChange(value)
}
