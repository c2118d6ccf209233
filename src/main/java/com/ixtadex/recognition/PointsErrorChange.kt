/*
 * Builds a state update that stores the given points error, where null clears it and other fields
 * stay unchanged.
 */
package com.ixtadex.recognition

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.recognition.models.SendRecognitionData

internal class PointsErrorChange(
    private val pointsError: UiString.StringResource?,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(pointsError = pointsError)
}
