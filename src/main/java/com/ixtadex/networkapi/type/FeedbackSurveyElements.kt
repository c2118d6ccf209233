/*
 * Enumerates survey element kinds, each constant holding its wire string. The type object and
 * knownValues list the eight schema values, while safeValueOf turns any other string into
 * UNKNOWN__ instead of throwing.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackSurveyElements(
  val rawValue: String
) {
  HEADER("HEADER"),
  PROMPT_MULTIPLE_CHOICE("PROMPT_MULTIPLE_CHOICE"),
  PROMPT_RATING_SCALE("PROMPT_RATING_SCALE"),
  PROMPT_SHORT_ANSWER("PROMPT_SHORT_ANSWER"),
  SECTION("SECTION"),
  WIDGET_FEEDBACK("WIDGET_FEEDBACK"),
  WIDGET_GOALS("WIDGET_GOALS"),
  WIDGET_RECOGNITION("WIDGET_RECOGNITION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out because only the client defines it.
     */
    val type: EnumType = EnumType(
      name = "FeedbackSurveyElements",
      values = listOf("HEADER", "PROMPT_MULTIPLE_CHOICE", "PROMPT_RATING_SCALE",
          "PROMPT_SHORT_ANSWER", "SECTION", "WIDGET_FEEDBACK", "WIDGET_GOALS",
          "WIDGET_RECOGNITION")
    )

    /**
     * Same eight constants as the schema list, in the same order.
     */
    fun knownValues(): Array<FeedbackSurveyElements> = arrayOf(
      HEADER,
      PROMPT_MULTIPLE_CHOICE,
      PROMPT_RATING_SCALE,
      PROMPT_SHORT_ANSWER,
      SECTION,
      WIDGET_FEEDBACK,
      WIDGET_GOALS,
      WIDGET_RECOGNITION
    )

    /**
     * Linear exact match: "SECTION" returns SECTION, while "TABLE" matches nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackSurveyElements = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
