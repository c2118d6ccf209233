/*
 * Maps FeedbackType schema strings to constants; UNKNOWN__ catches unrecognized ones and is left
 * out of the EnumType values and knownValues.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackType(
  val rawValue: String,
) {
  GIVE("GIVE"),
  REQUEST("REQUEST"),
  REQUEST_ABOUT_OTHERS("REQUEST_ABOUT_OTHERS"),
  /**
   * Auto generated value if Apollo doesn't recognize what the enum value is.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "FeedbackType", values = listOf("GIVE",
        "REQUEST", "REQUEST_ABOUT_OTHERS"))

    /**
     * Exact, case-sensitive match, so "give" yields UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): FeedbackType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FeedbackType> = arrayOf(
      GIVE,
      REQUEST,
      REQUEST_ABOUT_OTHERS,
    )
  }
}
