/*
 * Lists the fields goals can be ordered by as enum constants whose raw values match the schema
 * names, plus an UNKNOWN__ fallback. safeValueOf maps a raw string to a constant and returns
 * UNKNOWN__ when nothing matches, while type and knownValues name only the twelve schema values.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GoalOrderField(val rawValue: String) {
  ACTIONS("ACTIONS"),
  ARCHIVED("ARCHIVED"),
  CALCULATED_STATUS("CALCULATED_STATUS"),
  CREATED_AT("CREATED_AT"),
  DUE_DATE("DUE_DATE"),
  GLOBAL_COMPANY_GOAL_PRIORITY("GLOBAL_COMPANY_GOAL_PRIORITY"),
  NAME("NAME"),
  PRIORITY("PRIORITY"),
  RISK_STATUS("RISK_STATUS"),
  START_DATE("START_DATE"),
  STATUS("STATUS"),
  TYPE("TYPE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("GoalOrderField",
        listOf("ACTIONS",
            "ARCHIVED",
            "CALCULATED_STATUS",
            "CREATED_AT",
            "DUE_DATE",
            "GLOBAL_COMPANY_GOAL_PRIORITY",
            "NAME",
            "PRIORITY",
            "RISK_STATUS",
            "START_DATE",
            "STATUS",
            "TYPE"))

    /**
     * Scans all constants with an exact, case-sensitive match, so "name" or an unseen value gives
     * UNKNOWN__, and "UNKNOWN__" itself matches the fallback constant.
     */
    fun safeValueOf(rawValue: String): GoalOrderField {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<GoalOrderField> {
      return arrayOf(ACTIONS,
          ARCHIVED,
          CALCULATED_STATUS,
          CREATED_AT,
          DUE_DATE,
          GLOBAL_COMPANY_GOAL_PRIORITY,
          NAME,
          PRIORITY,
          RISK_STATUS,
          START_DATE,
          STATUS,
          TYPE)
    }
  }
}
