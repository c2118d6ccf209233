/*
 * Forwards a GIF button click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class GifButtonClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onGifButtonClick()
}
