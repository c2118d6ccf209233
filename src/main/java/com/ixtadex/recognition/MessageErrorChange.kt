/*
 * Builds a state update that stores the given message error, where null clears it and other fields
 * stay unchanged.
 */
package com.ixtadex.recognition

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.recognition.models.SendRecognitionData

internal class MessageErrorChange(
    private val messageError: UiString.StringResource?,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(messageError = messageError)
}
