/*
 * Forwards a skills click to the view model as a callback.
 */
package com.ixtadex.recognition

internal class SkillsClickHandler(
    private val viewModel: RecognitionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onSkillsClick()
}
