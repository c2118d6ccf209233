/*
 * Maps feedback status strings to enum constants; UNKNOWN__ is client-only, so the schema type and
 * knownValues list just the two real statuses.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackStatus(
  val rawValue: String
) {
  COMPLETE("COMPLETE"),
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FeedbackStatus",
      values = listOf("COMPLETE", "IN_PROGRESS")
    )

    fun knownValues(): Array<FeedbackStatus> = arrayOf(
      COMPLETE,
      IN_PROGRESS
    )

    /**
     * Searches every constant by exact rawValue, so "COMPLETE" gives COMPLETE and "DONE" falls
     * back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
