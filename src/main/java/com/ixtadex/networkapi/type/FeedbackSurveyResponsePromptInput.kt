package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * @param formElementId The ID of the prompt for which this response corresponds.
 *
 * @param shortAnswerPrompt The response to a [FeedbackSurveyShortAnswerPrompt], if applicable.
 * @param multipleChoicePrompt The response to a multiple choice prompt, if applicable.
 * @param ratingScalePrompt The response to a rating scale prompt, if applicable.
 */
data class FeedbackSurveyResponsePromptInput(
  val formElementId: String,
  val shortAnswerPrompt: Optional<FeedbackSurveyShortAnswerResponseInput?>
  = Optional.Absent,
  val multipleChoicePrompt: Optional<FeedbackSurveyMultipleChoiceResponseInput?>
  = Optional.Absent,
  val ratingScalePrompt: Optional<FeedbackSurveyRatingScaleResponseInput?>
  = Optional.Absent,
)
