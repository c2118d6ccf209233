/*
 * Builds a state update that replaces the chosen Giphy media, with null clearing it, and keeps
 * other fields.
 */
package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.recognition.models.SendRecognitionData

internal class GifMediaChange(
    private val giphy: MediaLink.Giphy?,
) : (SendRecognitionData) -> SendRecognitionData {
    override fun invoke(state: SendRecognitionData) = state.copy(gifMedia = giphy)
}
