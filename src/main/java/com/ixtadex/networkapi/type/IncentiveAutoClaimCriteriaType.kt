/*
 * Maps the server's auto-claim criteria strings (exercise minutes, mindfulness minutes, steps) to
 * enum constants, falling back to UNKNOWN__ for any other string.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveAutoClaimCriteriaType(val rawValue: String) {
  EXERCISE_MINUTES("EXERCISE_MINUTES"),
  MINDFULNESS_MINUTES("MINDFULNESS_MINUTES"),
  STEPS("STEPS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "IncentiveAutoClaimCriteriaType",
      listOf(
          "EXERCISE_MINUTES",
          "MINDFULNESS_MINUTES",
          "STEPS"
      )
    )

    fun safeValueOf(rawValue: String): IncentiveAutoClaimCriteriaType = IncentiveAutoClaimCriteriaType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists the three schema values and leaves out UNKNOWN__, matching the EnumType list above.
     */
    fun knownValues(): Array<IncentiveAutoClaimCriteriaType> = arrayOf(
      EXERCISE_MINUTES,
      MINDFULNESS_MINUTES,
      STEPS
    )
  }
}
