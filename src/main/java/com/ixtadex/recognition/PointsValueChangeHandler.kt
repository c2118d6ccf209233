/*
 * Forwards the raw points text to the view model without parsing it.
 */
package com.ixtadex.recognition

internal class PointsValueChangeHandler(
    private val viewModel: RecognitionViewModel,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) = viewModel.onPointsValueChange(sequence)
}
