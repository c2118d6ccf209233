package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyComment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/*
JSON output format example:

{
    "text": "I'm very upset with the work-life balance options in the company!",
    "created_at": "2022-02-13T19:05:05.401Z"
}
 */
@JsonClass(generateAdapter = true)
data class SurveyComment(
    @Json(name = "created_at")
    override val createdAt: Date,
    override val text: String
) : ISurveyComment
