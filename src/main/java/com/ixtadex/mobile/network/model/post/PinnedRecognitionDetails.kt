/*
 * Holds a pinned recognition's activity, id, message and date behind the domain interface.
 * recognitionId falls back to the activity's id, or to an empty string when there is no activity.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionActivity
import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionDetails
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PinnedRecognitionDetails(
    override val activity: IPinnedRecognitionActivity? = null,
    override val recognitionId: String = activity?.id ?: "",
    override val pinMessage: String?,
    override val pinDate: Date?
): IPinnedRecognitionDetails
