/*
 * Builds a state update that stores the given core value error message, and a null message clears
 * the field.
 */
package com.ixtadex.recognition

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.recognition.models.SendRecognitionData

internal class CoreValuesErrorChange(
    private val errorMessage: UiString.StringResource?,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(coreValueError = errorMessage)
}
