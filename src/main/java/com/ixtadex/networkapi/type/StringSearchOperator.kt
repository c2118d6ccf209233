/*
 * Maps the schema's string comparison operators to enum constants, and safeValueOf turns raw
 * strings into them with UNKNOWN__ as the fallback.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class StringSearchOperator(
  val rawValue: String,
) {
  CONTAINS("CONTAINS"),
  DOES_NOT_CONTAIN("DOES_NOT_CONTAIN"),
  DOES_NOT_END_WITH("DOES_NOT_END_WITH"),
  DOES_NOT_EQUAL("DOES_NOT_EQUAL"),
  DOES_NOT_START_WITH("DOES_NOT_START_WITH"),
  ENDS_WITH("ENDS_WITH"),
  EQUALS("EQUALS"),
  IS_NULL("IS_NULL"),
  STARTS_WITH("STARTS_WITH"),
  /**
   * UNKNOWN__ is left out of both type's values and knownValues, so it is reached only as the
   * fallback.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "StringSearchOperator",
	values = listOf(
	"CONTAINS",
	"DOES_NOT_CONTAIN",
	"DOES_NOT_END_WITH",
	"DOES_NOT_EQUAL",
	"DOES_NOT_START_WITH",
	"ENDS_WITH",
	"EQUALS",
	"IS_NULL",
	"STARTS_WITH"
	)
	)

    /**
     * Scans knownValues with exact, case-sensitive matching: "ENDS_WITH" gives ENDS_WITH, but
     * "ends_with" or any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StringSearchOperator {
      for (enumValue in knownValues()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * Holds the same nine operators as type's values, in the same order.
     */
    fun knownValues(): Array<StringSearchOperator> = arrayOf(
        CONTAINS,
        DOES_NOT_CONTAIN,
        DOES_NOT_END_WITH,
        DOES_NOT_EQUAL,
        DOES_NOT_START_WITH,
        ENDS_WITH,
        EQUALS,
        IS_NULL,
        STARTS_WITH,

    )
  }
}
