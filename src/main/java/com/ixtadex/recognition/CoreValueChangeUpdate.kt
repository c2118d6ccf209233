/*
 * Replaces only the selected core value in a SendRecognitionData copy; passing null clears it, and
 * every other field carries over.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.recognition.models.SendRecognitionData

internal class CoreValueChangeUpdate(private val newSelected: ICoreValue?) :
    (SendRecognitionData) -> (SendRecognitionData) {
    override fun invoke(it: SendRecognitionData) = it.copy(selectedCoreValue = newSelected)
}
