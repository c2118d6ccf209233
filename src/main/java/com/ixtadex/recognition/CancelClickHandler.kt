package com.ixtadex.recognition

private class CancelClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    /**
     * Cancel is forwarded as is, with no state change here.
     */
    override fun invoke() = viewModel.onCancelClick()
}
