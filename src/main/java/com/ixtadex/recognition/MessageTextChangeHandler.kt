/*
 * Forwards each edited message text to the view model as a callback.
 */
package com.ixtadex.recognition

internal class MessageTextChangeHandler(
    private val viewModel: RecognitionViewModel,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) = viewModel.onMessageTextChange(sequence)
}
