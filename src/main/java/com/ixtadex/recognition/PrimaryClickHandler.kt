/*
 * Forwards the primary button click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class PrimaryClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onPrimaryClick()
}
