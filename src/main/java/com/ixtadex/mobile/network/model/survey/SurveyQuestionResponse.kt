/*
 * Network model of one answer option to a survey question, exposed through the domain interface;
 * only text is required, and two properties map snake_case JSON keys.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SurveyQuestionResponse(

    override val text: String,
    override val percent: Int?,
    override val count: Int?,
    @Json(name = "created_at") override val createdAt: Date?,
    @Json(name = "question_id") override val questionId: String?

) : ISurveyQuestionResponse
