/*
 * Filter input pairing a required start date with an optional end date.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class FeedbackCreatedBetweenDateFilterInput(
  val startDate: Date,
  val endDate: Optional<Date> = Optional.Absent,
)
