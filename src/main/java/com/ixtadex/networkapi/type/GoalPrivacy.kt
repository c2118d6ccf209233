/*
 * Enumerates PRIVATE and PUBLIC goal privacy plus UNKNOWN__, which knownValues omits so callers
 * can list only the schema values.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalPrivacy(val rawValue: String) {
  PRIVATE("PRIVATE"),
  PUBLIC("PUBLIC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("GoalPrivacy",
        listOf("PRIVATE",
            "PUBLIC"))

    /**
     * Resolves unmatched raw strings to UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): GoalPrivacy {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<GoalPrivacy> {
      return arrayOf(PRIVATE,
          PUBLIC)
    }
  }
}
