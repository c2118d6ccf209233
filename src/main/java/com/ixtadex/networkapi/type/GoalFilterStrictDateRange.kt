package com.ixtadex.networkapi.type

/**
 * A due-date or created-at window for goal searches. Both bounds are StrictDateTimeInput values,
 * which this client leaves untyped.
 */
data class GoalFilterStrictDateRange(
  val from: Any,
  val to: Any
)
