/*
 * Enumerates multiple choice selection types, CHECKBOX or RADIO, with UNKNOWN__ catching any other
 * string.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackSurveyMultipleChoicePromptSelectionType(
  val rawValue: String
) {
  CHECKBOX("CHECKBOX"),
  RADIO("RADIO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FeedbackSurveyMultipleChoicePromptSelectionType",
      values = listOf("CHECKBOX", "RADIO")
    )

    fun knownValues(): Array<FeedbackSurveyMultipleChoicePromptSelectionType> = arrayOf(
      CHECKBOX,
      RADIO
    )

    /**
     * The match is exact and case-sensitive: "RADIO" gives RADIO, but "radio" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackSurveyMultipleChoicePromptSelectionType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
