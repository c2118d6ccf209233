/*
 * A no-argument callback that only calls viewModel.closeAllDialogs and keeps no state.
 */
package com.ixtadex.recognition

internal class RecipientsDialogState(private val viewModel: RecognitionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeAllDialogs()
    }
}
