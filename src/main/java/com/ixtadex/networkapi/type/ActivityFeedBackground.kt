/*
 * Mirrors the GraphQL enum ActivityFeedBackground as Kotlin constants, with a schema descriptor
 * and lookups from raw strings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class ActivityFeedBackground(
  val rawValue: String,
) {
  GRAY("GRAY"),
  PRIMARY_COLOR("PRIMARY_COLOR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ActivityFeedBackground",
      values = listOf("GRAY", "PRIMARY_COLOR")
    )

    /**
     * Searches every constant in turn; an unmatched string such as "BLUE" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ActivityFeedBackground = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ActivityFeedBackground> = arrayOf(
      GRAY,
      PRIMARY_COLOR,
    )
  }
}
