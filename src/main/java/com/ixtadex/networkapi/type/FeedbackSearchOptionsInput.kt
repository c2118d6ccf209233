/*
 * Groups the optional filters for a feedback search into one Apollo input object, where each field
 * can be left out, sent as null, or given a value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the request, while
 * Optional.Present(null) sends an explicit null; set only the filters you need by name, e.g.
 * FeedbackSearchOptionsInput(overdue = Optional.Present(true)).
 */
data class FeedbackSearchOptionsInput(
  val archived: Optional<Boolean?> = Optional.Absent,
  val type: Optional<FeedbackType?> = Optional.Absent,
  val userIds: Optional<List<String>?> = Optional.Absent,
  val currentUserRole: Optional<FeedbackSearchOptionsUserRole?> = Optional.Absent,
  val users: Optional<List<FeedbackUserFilter>?> = Optional.Absent,
  val overdue: Optional<Boolean?> = Optional.Absent,
  val status: Optional<List<FeedbackFilterStatus>?> = Optional.Absent,
  val simpleSearch: Optional<String?> = Optional.Absent,
  val respondentStatus: Optional<List<FeedbackResponseStatus>?> = Optional.Absent,
  val dueDate: Optional<FeedbackDueDateFilterInput?> = Optional.Absent,
  val dateInitiated: Optional<FeedbackInitiatedDateFilterInput?> = Optional.Absent,
  val includeOverdue: Optional<Boolean?> = Optional.Absent,
  val createdBetween: Optional<FeedbackCreatedBetweenDateFilterInput?> = Optional.Absent,
  val formId: Optional<String?> = Optional.Absent,
  val formIds: Optional<List<String>?> = Optional.Absent,
  val read: Optional<FeedbackReadStatus?> = Optional.Absent,
  val excludeById: Optional<List<String>?> = Optional.Absent,
  val includeAnonymous: Optional<Boolean?> = Optional.Absent,
)
