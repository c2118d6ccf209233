/*
 * Builds a state update that replaces only the message text and leaves the mentions untouched.
 */
package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class MessageTextChange(
    private val text: String,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(messageText = text)
}
