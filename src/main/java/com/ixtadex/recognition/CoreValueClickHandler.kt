/*
 * Forwards a core value click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class CoreValueClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onCoreValueClick()
}
