package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class GiphyContentRating(
  val rawValue: String,
) {
  G("G"),
  PG("PG"),
  PG13("PG13"),
  /**
   * Auto generated value if Apollo doesn't recognize what the enum value is.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not a schema constant, so it is omitted.
     */
    val type: EnumType = EnumType(name = "GiphyContentRating", values = listOf("G", "PG", "PG13"))

    /**
     * Matching is exact and case-sensitive, so "pg13" or "PG-13" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GiphyContentRating = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<GiphyContentRating> = arrayOf(
      G,
      PG,
      PG13,
    )
  }
}
