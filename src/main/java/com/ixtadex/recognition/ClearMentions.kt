/*
 * A stateless state update that empties the mentioned users and leaves other fields unchanged.
 */
package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal object ClearMentions : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(mentionedUsers = emptyList())
}
