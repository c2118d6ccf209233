/*
 * Wraps the view model's cancel action as a no-argument callback.
 */
package com.ixtadex.recognition

internal class CancelClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onCancelClick()
}
