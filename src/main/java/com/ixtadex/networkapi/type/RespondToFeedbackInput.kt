/*
 * Feedback response input: the id and responses are required, and submit is omitted unless set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class RespondToFeedbackInput(
  val feedbackId: String,
  val responses: List<FeedbackSurveyResponsePromptInput>,
  val submit: Optional<Boolean?> = Optional.Absent,
)
