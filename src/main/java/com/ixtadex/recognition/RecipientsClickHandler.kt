package com.ixtadex.recognition

private class RecipientsClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    /**
     * Forwards the click only; recipient selection happens in the view model.
     */
    override fun invoke() = viewModel.onRecipientsClick()
}
