/*
 * Enumerates rating scale values, each keyed by its wire string, with UNKNOWN__ as a client-only
 * fallback for strings that match nothing.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackSurveyRatingScale(
  val rawValue: String
) {
  ONE_TO_FIVE_NUMERIC("ONE_TO_FIVE_NUMERIC"),
  ONE_TO_FIVE_STAR("ONE_TO_FIVE_STAR"),
  ONE_TO_TEN_NUMERIC("ONE_TO_TEN_NUMERIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three schema values are listed, so UNKNOWN__ is never sent.
     */
    val type: EnumType = EnumType(
      name = "FeedbackSurveyRatingScale",
      values = listOf("ONE_TO_FIVE_NUMERIC", "ONE_TO_FIVE_STAR", "ONE_TO_TEN_NUMERIC")
    )

    fun knownValues(): Array<FeedbackSurveyRatingScale> = arrayOf(
      ONE_TO_FIVE_NUMERIC,
      ONE_TO_FIVE_STAR,
      ONE_TO_TEN_NUMERIC
    )

    /**
     * Exact match over all constants: "ONE_TO_TEN_STAR" matches none and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackSurveyRatingScale = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
