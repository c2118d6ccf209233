/*
 * Initiated-date filter input whose from is required and whose to may stay Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class FeedbackInitiatedDateFilterInput(
  val from: Date,
  val to: Optional<Date> = Optional.Absent,
)
