/*
 * Due-date filter input whose from and to bounds both default to Optional.Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class FeedbackDueDateFilterInput(
  val from: Optional<Date> = Optional.Absent,
  val to: Optional<Date> = Optional.Absent,
)
