/*
 * Enumerates ACTIVE and INACTIVE owner statuses plus an UNKNOWN__ fallback that the schema type
 * and knownValues both leave out.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalOwnerStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("GoalOwnerStatus",
        listOf("ACTIVE",
            "INACTIVE"))

    /**
     * Matches rawValue exactly; for example "ACTIVE" returns ACTIVE and "active" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoalOwnerStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<GoalOwnerStatus> {
      return arrayOf(ACTIVE,
          INACTIVE)
    }
  }
}
