package com.ixtadex.networkapi.type

/**
 * The input response to feedback survey rating scale prompt.
 *
 * @param answer scale value for rating scale prompt
 */
data class FeedbackSurveyRatingScaleResponseInput(
  val answer: Double,
)
