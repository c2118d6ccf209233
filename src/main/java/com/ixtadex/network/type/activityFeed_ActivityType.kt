/*
 * Maps the server's activity-type strings to Kotlin constants. safeValueOf turns a raw string into
 * a constant and falls back to UNKNOWN__. The schema type and knownValues both list only the six
 * real values, leaving out UNKNOWN__.
 */
package com.ixtadex.network.type

enum class activityFeed_ActivityType(
  val rawValue: String
) {
  BEHAVIOR_BONUS("BEHAVIOR_BONUS"),

  BULK_RECOGNITION("BULK_RECOGNITION"),

  MILESTONE_RECOGNITION("MILESTONE_RECOGNITION"),

  RECOGNITION("RECOGNITION"),

  REDEMPTION("REDEMPTION"),

  SPECIAL_RECOGNITION("SPECIAL_RECOGNITION"),

  /**
   * Fallback for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = com.apollographql.apollo3.api.EnumType("activityFeed_ActivityType",
        listOf("BEHAVIOR_BONUS", "BULK_RECOGNITION", "MILESTONE_RECOGNITION", "RECOGNITION", "REDEMPTION", "SPECIAL_RECOGNITION"))

    /**
     * The match is exact and case-sensitive, so "recognition" yields UNKNOWN__, not RECOGNITION,
     * and no exception is thrown.
     */
    fun safeValueOf(rawValue: String): activityFeed_ActivityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      BEHAVIOR_BONUS,
      BULK_RECOGNITION,
      MILESTONE_RECOGNITION,
      RECOGNITION,
      REDEMPTION,
      SPECIAL_RECOGNITION,
    )
  }
}
