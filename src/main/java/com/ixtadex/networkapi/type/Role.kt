/*
 * Enum of roles keyed by raw GraphQL names, where raw strings with no matching entry map to
 * UNKNOWN__ rather than failing.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class Role(
  val rawValue: String,
) {
  ADMIN("ADMIN"),
  ANALYST("ANALYST"),
  FINANCE("FINANCE"),
  FULFILLER("FULFILLER"),
  PLATFORM_ADMIN("PLATFORM_ADMIN"),
  REWARDS_MODERATOR("REWARDS_MODERATOR"),
  REWARDS_MODERATORS("REWARDS_MODERATORS"),
  SURVEY_ADMIN("SURVEY_ADMIN"),
  SURVEY_CUSTOM("SURVEY_CUSTOM"),
  /**
   * Fallback entry, which is left out of both the schema type list and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Role", listOf(
      "ADMIN",
      "ANALYST",
      "FINANCE",
      "FULFILLER",
      "PLATFORM_ADMIN",
      "REWARDS_MODERATOR",
      "REWARDS_MODERATORS",
      "SURVEY_ADMIN",
      "SURVEY_CUSTOM"
    ))

    /**
     * Scans every entry, so "AUDITOR" yields UNKNOWN__, and the literal "UNKNOWN__" also matches
     * the fallback.
     */
    fun safeValueOf(rawValue: String): Role = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Role> = arrayOf(ADMIN, ANALYST, FINANCE, FULFILLER, PLATFORM_ADMIN, REWARDS_MODERATOR, REWARDS_MODERATORS, SURVEY_ADMIN, SURVEY_CUSTOM)
  }
}
