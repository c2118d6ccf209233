/*
 * Carries a required from date and to date as one input value.
 */
package com.ixtadex.networkapi.type

import java.util.Date

data class GoalFilterDateRangeOptions(
  val from: Date,
  val to: Date
)
