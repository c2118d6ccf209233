/*
 * Forwards a recipients click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class RecipientsClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRecipientsClick()
}
