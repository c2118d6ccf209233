/*
 * Builds a state update that overwrites the mentioned users with a list the caller has already
 * computed.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData

internal class RemainingMentions(
    private val remainingMentions: List<IUser>,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) =
        state.copy(mentionedUsers = remainingMentions)
}
