/*
 * Maps feedback filter status strings to enum constants, and UNKNOWN__ catches any string the enum
 * does not list.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackFilterStatus(
  val rawValue: String,
) {
  COMPLETE("COMPLETE"),
  DECLINED("DECLINED"),
  IN_PROGRESS("IN_PROGRESS"),
  OVERDUE("OVERDUE"),
  /**
   * Left out of the schema type's values list and of knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      name = "FeedbackFilterStatus",
      values = listOf("COMPLETE", "DECLINED", "IN_PROGRESS", "OVERDUE")
    )

    /**
     * Linear search over all constants; for example "ARCHIVED" matches none and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackFilterStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FeedbackFilterStatus> = arrayOf(COMPLETE, DECLINED, IN_PROGRESS, OVERDUE)
  }
}
