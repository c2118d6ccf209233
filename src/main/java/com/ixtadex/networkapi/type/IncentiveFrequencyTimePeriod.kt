package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveFrequencyTimePeriod(
  val rawValue: String,
) {
  DAY("DAY"),
  LIFETIME("LIFETIME"),
  MONTH("MONTH"),
  QUARTER("QUARTER"),
  WEEK("WEEK"),
  YEAR("YEAR"),
  /**
   * An enum value that may be returned in responses if the server's schema has a value unknown to the
   * current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "IncentiveFrequencyTimePeriod",
      listOf(
        "DAY",
        "LIFETIME",
        "MONTH",
        "QUARTER",
        "WEEK",
        "YEAR"
      )
    )

    /**
     * Matching is exact and case-sensitive: "day" does not match DAY and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentiveFrequencyTimePeriod {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }

    /**
     * Lists every period except UNKNOWN__, in the same alphabetical order as type.
     */
    fun knownValues(): Array<IncentiveFrequencyTimePeriod> = arrayOf(
      DAY,
      LIFETIME,
      MONTH,
      QUARTER,
      WEEK,
      YEAR
    )
  }
}
