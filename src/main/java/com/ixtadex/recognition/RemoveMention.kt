/*
 * Drops a mention and sets new message text in one copy, so both fields change together.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData

internal class RemoveMention(
    private val mentionsBeforeChange: List<IUser>,
    private val mentionToRemove: IUser,
    private val updatedText: String,
) : (SendRecognitionData) -> SendRecognitionData {
    /**
     * Uses the snapshot rather than the current mentions, and only the first equal entry is
     * removed.
     */
    override fun invoke(state: SendRecognitionData) =
        state.copy(
            mentionedUsers = mentionsBeforeChange - mentionToRemove,
            messageText = updatedText,
        )
}
