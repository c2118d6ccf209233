/*
 * Carries one answer the user submits for a question; text and otherText default to null, so
 * callers can omit them.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyAnswerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyAnswerResponse(
    @Json(name = "question_id")
    override val questionId: String,
    override val text: String? = null,
    @Json(name = "other_text")
    override val otherText: String? = null
) : ISurveyAnswerResponse {

    companion object {

        /**
         * Copies any ISurveyAnswerResponse field by field into this JsonClass-annotated class.
         */
        fun fromInput(value: ISurveyAnswerResponse) = with(value) {
            SurveyAnswerResponse(
                questionId = questionId,
                text = text,
                otherText = otherText
            )
        }
    }
}
