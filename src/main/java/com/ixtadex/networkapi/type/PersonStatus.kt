package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class PersonStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  ARCHIVED("ARCHIVED"),
  PAUSED("PAUSED"),
  PURGED("PURGED"),
  /**
   * An enum value that is more recent than this version of the client. It's recommended you make
   * sure you always use the latest version of the client to get the most recent enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PersonStatus",
      values = listOf("ACTIVE", "ARCHIVED", "PAUSED", "PURGED")
    )

    /**
     * Matching is exact and case-sensitive, so "active" yields UNKNOWN__, not ACTIVE.
     */
    fun safeValueOf(rawValue: String): PersonStatus = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * This yields the four listed statuses and never includes UNKNOWN__.
     */
    fun knownValues(): Array<PersonStatus> = entries.filterNot {
        it == UNKNOWN__
    }.toTypedArray()
  }
}
