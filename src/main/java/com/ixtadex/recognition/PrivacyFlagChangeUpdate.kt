package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class PrivacyFlagChangeUpdate(private val value: Boolean) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Sets isPrivate to value; every other field carries over through copy.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(
        isPrivate = value,
    )
}
