/*
 * Copies the page state with pointsSelected set to points as given; unlike InitializePageUpdate,
 * negatives are not clamped.
 */
package com.ixtadex.recognition

import com.ixtadex.recognition.models.SendRecognitionData

internal class PointsValueChangeUpdate(private val points: Int) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(it: SendRecognitionData) = it.copy(
        pointsSelected = points,
    )
}
