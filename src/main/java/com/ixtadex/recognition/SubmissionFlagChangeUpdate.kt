package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class SubmissionFlagChangeUpdate(private val value: Boolean) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Toggles isFormSubmitted; InitializePageUpdate always resets it to false on setup.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(
        isFormSubmitted = value,
    )
}
