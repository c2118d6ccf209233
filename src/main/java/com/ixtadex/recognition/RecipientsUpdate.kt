/*
 * Copies the page state with recipientsSelected replaced wholesale by value, not merged with the
 * previous recipients.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData

internal class RecipientsUpdate(private val value: Set<IUser>) : (SendRecognitionData) -> (SendRecognitionData) {
    override fun invoke(it: SendRecognitionData) = it.copy(recipientsSelected = value)
}
