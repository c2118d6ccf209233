package com.ixtadex.recognition

private class GifButtonClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    /**
     * Forwards the click only; the GIF is set later through GifMediaChange.
     */
    override fun invoke() = viewModel.onGifButtonClick()
}
