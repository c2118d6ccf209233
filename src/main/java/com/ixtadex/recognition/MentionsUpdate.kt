/*
 * Copies the page state with mentionedUsers replaced by value; as a List, order and duplicates are
 * kept.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData

internal class MentionsUpdate(private val value: List<IUser>) : (SendRecognitionData) -> (SendRecognitionData) {
    override fun invoke(it: SendRecognitionData) = it.copy(mentionedUsers = value)
}
