package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class PrivacyFlagChangeUpdate(private val value: Boolean) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Sets isPublicSelected to value; every other field carries over through copy.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(
        isPublicSelected = value,
    )
}
