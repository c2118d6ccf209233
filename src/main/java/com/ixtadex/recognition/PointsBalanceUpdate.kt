package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class PointsBalanceUpdate(private val balance: Int) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Overwrites totalUserPoint with balance; the value is neither checked nor clamped here.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(totalUserPoint = balance)
}
