/*
 * Enumerates the goal owner hierarchy values DIRECT, INDIRECT and SELF, plus UNKNOWN__ for raw
 * strings outside the schema's three names.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalOwnerHierarchy(val rawValue: String) {
  DIRECT("DIRECT"),
  INDIRECT("INDIRECT"),
  SELF("SELF"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("GoalOwnerHierarchy",
        listOf("DIRECT",
            "INDIRECT",
            "SELF"))

    /**
     * Compares raw values exactly, so "self" or any unlisted string falls through the loop to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoalOwnerHierarchy {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<GoalOwnerHierarchy> {
      return arrayOf(DIRECT,
          INDIRECT,
          SELF)
    }
  }
}
