/*
 * Maps award status strings from the GraphQL schema to enum constants; any string outside the four
 * schema values resolves to UNKNOWN__ instead of throwing.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.EnumType

enum class yeiApi_AwardStatus(
  val rawValue: String,
) {
  SCHEDULED("SCHEDULED"),
  LIVE("LIVE"),
  ENDED("ENDED"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "yeiApi_AwardStatus",
      values = listOf("SCHEDULED", "LIVE", "ENDED", "COMPLETED")
    )

    /**
     * This is a linear scan, and the literal "UNKNOWN__" also maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): yeiApi_AwardStatus = yeiApi_AwardStatus.values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<yeiApi_AwardStatus> = arrayOf(
      SCHEDULED,
      LIVE,
      ENDED,
      COMPLETED,
    )
  }
}
