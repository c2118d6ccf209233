/*
 * Read state of feedback for the current user, matching the schema EnumType's two values plus an
 * UNKNOWN__ fallback for unlisted strings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackReadStatus(
  val rawValue: String,
) {
  READ_BY_CURRENT_USER("READ_BY_CURRENT_USER"),
  UNREAD_BY_CURRENT_USER("UNREAD_BY_CURRENT_USER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      name = "FeedbackReadStatus",
      values = listOf("READ_BY_CURRENT_USER", "UNREAD_BY_CURRENT_USER")
    )

    /**
     * Any string other than the three raw values yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackReadStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so the array holds exactly the two schema values.
     */
    fun knownValues(): Array<FeedbackReadStatus> = arrayOf(READ_BY_CURRENT_USER, UNREAD_BY_CURRENT_USER)
  }
}
