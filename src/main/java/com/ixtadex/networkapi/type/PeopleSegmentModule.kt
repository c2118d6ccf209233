package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class PeopleSegmentModule(
  val rawValue: String,
) {
  BEHAVIOR_BONUS("BEHAVIOR_BONUS"),
  INCENTIVES("INCENTIVES"),
  KW_FEEDBACK("KW_FEEDBACK"),
  KW_SYNC_UPS("KW_SYNC_UPS"),
  KW_TALENT_REVIEW("KW_TALENT_REVIEW"),
  NEW_CHECK_INS("NEW_CHECK_INS"),
  NEW_GOALS("NEW_GOALS"),
  REWARDS("REWARDS"),
  SURVEYS("SURVEYS"),
  SYNC_UP("SYNC_UP"),
  /**
   * An enum value that is more recent than this version of the client. It's recommended you make
   * sure you always use the latest version of the client to get the most recent enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of these values, so it is never reported as a schema value. Keep this
     * list in step with the constants.
     */
    val type: EnumType = EnumType(
      name = "PeopleSegmentModule",
      values = listOf("BEHAVIOR_BONUS", "INCENTIVES", "KW_FEEDBACK", "KW_SYNC_UPS",
          "KW_TALENT_REVIEW", "NEW_CHECK_INS", "NEW_GOALS", "REWARDS", "SURVEYS", "SYNC_UP")
    )

    /**
     * Matching is exact and case-sensitive, so "rewards" yields UNKNOWN__. Any unlisted string
     * also maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PeopleSegmentModule = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * This returns the ten listed modules in declaration order.
     */
    fun knownValues(): Array<PeopleSegmentModule> = entries.filterNot {
        it == UNKNOWN__
    }.toTypedArray()
  }
}
