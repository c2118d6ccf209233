/*
 * Builds a state update that sets the mentioned users to an earlier snapshot minus one user.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData

internal class BrokenMentionRemoval(
    private val mentionsBeforeChange: List<IUser>,
    private val brokenMention: IUser,
) : (SendRecognitionData) -> SendRecognitionData {
    /**
     * The current mentions are ignored, and minus removes only the first equal entry.
     */
    override fun invoke(state: SendRecognitionData) =
        state.copy(mentionedUsers = mentionsBeforeChange - brokenMention)
}
