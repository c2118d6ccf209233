/*
 * Forwards an image remove click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class ImageRemoveClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onImageRemoveClick()
}
