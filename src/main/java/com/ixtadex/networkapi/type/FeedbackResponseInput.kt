/*
 * Each field wraps a nullable value in Optional, so it can be omitted, sent as null or set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class FeedbackResponseInput(
  val participantId: Optional<String?> = Optional.Absent,
  val status: Optional<FeedbackResponseStatus?> = Optional.Absent,
  val responses: Optional<List<FeedbackSurveyResponsePromptInput>?> = Optional.Absent,
  val declineNote: Optional<String?> = Optional.Absent,
)
