/*
 * Lists the fields feedback can be ordered by, mirroring the schema EnumType's eight values, and
 * safeValueOf turns a raw string into its constant.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackOrderField(
  val rawValue: String,
) {
  ARCHIVED("ARCHIVED"),
  CREATED_AT("CREATED_AT"),
  DESCRIPTION("DESCRIPTION"),
  DUE_DATE("DUE_DATE"),
  LAST_ACTIVITY_DATE("LAST_ACTIVITY_DATE"),
  LAST_MODIFIED_DATE("LAST_MODIFIED_DATE"),
  SUBJECT_STATUS("SUBJECT_STATUS"),
  TYPE("TYPE"),
  /**
   * Fallback only, absent from both the schema values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      name = "FeedbackOrderField",
      values = listOf("ARCHIVED", "CREATED_AT", "DESCRIPTION", "DUE_DATE", "LAST_ACTIVITY_DATE", "LAST_MODIFIED_DATE", "SUBJECT_STATUS",
          "TYPE")
    )

    /**
     * "DUE_DATE" returns DUE_DATE, but "due_date" matches nothing because the comparison is
     * case-sensitive, so it returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackOrderField = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Same order as the schema values list, without UNKNOWN__.
     */
    fun knownValues(): Array<FeedbackOrderField> = arrayOf(ARCHIVED, CREATED_AT, DESCRIPTION, DUE_DATE, LAST_ACTIVITY_DATE, LAST_MODIFIED_DATE,
        SUBJECT_STATUS, TYPE)
  }
}
