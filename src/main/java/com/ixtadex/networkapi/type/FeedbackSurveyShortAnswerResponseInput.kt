package com.ixtadex.networkapi.type

/**
 * @param answerText The user's answer.
 */
data class FeedbackSurveyShortAnswerResponseInput(
  val answerText: String,
)
