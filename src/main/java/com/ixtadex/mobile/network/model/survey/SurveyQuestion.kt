/*
 * Holds one survey question from the API and exposes it through ISurveyQuestion, while JsonClass
 * asks Moshi to supply its adapter.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * id, createdAt, text, type and required must be present; the other properties may be missing.
 */
@JsonClass(generateAdapter = true)
data class SurveyQuestion (
    override val id: String,
    @Json(name = "created_at") override val createdAt: Date,
    override val answers: List<SurveyQuestionResponse>?,
    override val text: String,
    override val type: String,
    override val other: Boolean?,
    @Json(name = "has_long_answer") override val hasLongAnswer: Boolean?,
    @Json(name = "possible_values") override val possibleValues: List<String>?,
    override val required: Boolean
) : ISurveyQuestion
