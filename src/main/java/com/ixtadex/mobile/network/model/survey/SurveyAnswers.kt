package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurveyAnswers
import com.squareup.moshi.JsonClass

/*
JSON input format example:

{
  "comment": "I'm very upset with the work-life balance options in the company!",
  "answers": [
    {
      "question_id": "6b44ba96-ab23-4ea4-a147-44844d892def",
      "text": "Neutral"
    }
  ]
}
 */

@JsonClass(generateAdapter = true)
data class SurveyAnswers(
    override val comment: String?,
    override val answers: List<SurveyAnswerResponse>
): ISurveyAnswers {
    /**
     * Copies any ISurveyAnswers into this serializable type. The comment passes through and may be
     * null, and each answer is converted with SurveyAnswerResponse.fromInput.
     */
    companion object {
        fun fromInput(value: ISurveyAnswers) =
            SurveyAnswers(
                comment = value.comment,
                answers = value.answers.orEmpty().map(SurveyAnswerResponse.Companion::fromInput)
            )
    }
}
