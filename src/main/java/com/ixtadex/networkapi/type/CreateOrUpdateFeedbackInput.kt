package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 *  Input Type for Create or Update Feedback Mutation
 */
data class CreateOrUpdateFeedbackInput(
  val id: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val dueDate: Optional<java.util.Date?> = Optional.Absent,
  val subjectId: Optional<String?> = Optional.Absent,
  val formId: Optional<String?> = Optional.Absent,
  val participants: Optional<List<String>?> = Optional.Absent,
  val response: Optional<FeedbackResponseInput?> = Optional.Absent,
  val archived: Optional<Boolean?> = Optional.Absent,
)
