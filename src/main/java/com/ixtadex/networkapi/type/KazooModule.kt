/*
 * Enumerates the module names defined for KazooModule in the schema, with UNKNOWN__ standing in
 * for any name a server sends that is not listed.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class KazooModule(
  val rawValue: String
) {
  BEHAVIOR_BONUS("BEHAVIOR_BONUS"),
  INCENTIVES("INCENTIVES"),
  KW_FEEDBACK("KW_FEEDBACK"),
  KW_SYNC_UPS("KW_SYNC_UPS"),
  KW_TALENT_REVIEW("KW_TALENT_REVIEW"),
  LEGACY_AWARDS("LEGACY_AWARDS"),
  NEW_CHECK_INS("NEW_CHECK_INS"),
  NEW_GOALS("NEW_GOALS"),
  REWARDS("REWARDS"),
  SURVEYS("SURVEYS"),
  SYNC_UP("SYNC_UP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the eleven schema names appear here, because UNKNOWN__ exists only on the client.
     */
    val type: EnumType = EnumType("KazooModule", listOf("BEHAVIOR_BONUS", "INCENTIVES", "KW_FEEDBACK",
        "KW_SYNC_UPS", "KW_TALENT_REVIEW", "LEGACY_AWARDS", "NEW_CHECK_INS", "NEW_GOALS", "REWARDS",
        "SURVEYS", "SYNC_UP"))

    /**
     * Unmatched input, such as a module added on the server later, maps to UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): KazooModule = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<KazooModule> = arrayOf(
      BEHAVIOR_BONUS,
      INCENTIVES,
      KW_FEEDBACK,
      KW_SYNC_UPS,
      KW_TALENT_REVIEW,
      LEGACY_AWARDS,
      NEW_CHECK_INS,
      NEW_GOALS,
      REWARDS,
      SURVEYS,
      SYNC_UP,
    )
  }
}
