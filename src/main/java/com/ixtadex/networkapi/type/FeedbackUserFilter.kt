package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * @param id The api id of the user we are filtering on (can be subject or responder, dependent on role)
 * @param role The user's role
 * @param feedbackType If included, filter to only feedbacks of that type.
 * @param responderStatus If included, filter to only responder statuses of that type.
 */
data class FeedbackUserFilter(
  val id: String,
  val role: FeedbackSearchOptionsUserRole,
  val feedbackType: Optional<FeedbackType?> = Optional.Absent,
  val responderStatus: Optional<FeedbackResponseStatus?> = Optional.Absent,
)
