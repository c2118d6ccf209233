/*
 * Enumerates the goal ownership relations ASSIGNED_TO_OTHERS, COLLABORATOR and OWNER, with
 * UNKNOWN__ catching raw values outside that set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalOwnershipRelation(val rawValue: String) {
  ASSIGNED_TO_OTHERS("ASSIGNED_TO_OTHERS"),
  COLLABORATOR("COLLABORATOR"),
  OWNER("OWNER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("GoalOwnershipRelation",
        listOf("ASSIGNED_TO_OTHERS",
            "COLLABORATOR",
            "OWNER"))

    /**
     * Walks values() in declaration order and returns the first constant whose rawValue equals the
     * input; because the raw values are distinct, the order never changes the result.
     */
    fun safeValueOf(rawValue: String): GoalOwnershipRelation {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<GoalOwnershipRelation> {
      return arrayOf(ASSIGNED_TO_OTHERS,
          COLLABORATOR,
          OWNER)
    }
  }
}
