/*
 * Holds one answer the current user gave; text must be present and non-null, while created_at and
 * question_id may be missing or null.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyAnswerForCurrentUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SurveyAnswerForCurrentUser(
    override val text: String,
    @Json(name = "created_at")
    override val createdAt: Date?,
    @Json(name = "question_id")
    override val questionId: String?
) : ISurveyAnswerForCurrentUser
