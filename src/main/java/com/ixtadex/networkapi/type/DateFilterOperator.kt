/*
 * Maps the server's date filter operator strings to enum constants, with UNKNOWN__ catching any
 * string this client does not list. The companion object holds the schema's EnumType and the
 * lookup helpers.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class DateFilterOperator(
  val rawValue: String,
) {
  DATE_EQUALS("DATE_EQUALS"),
  GREATER_THAN("GREATER_THAN"),
  GREATER_THAN_OR_EQUAL_TO("GREATER_THAN_OR_EQUAL_TO"),
  IS_NULL("IS_NULL"),
  LESS_THAN("LESS_THAN"),
  LESS_THAN_OR_EQUAL_TO("LESS_THAN_OR_EQUAL_TO"),
  /**
   * An enum value that is unknown to this version of the Apollo GraphQL Android client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "DateFilterOperator",
      listOf(
        "DATE_EQUALS",
        "GREATER_THAN",
        "GREATER_THAN_OR_EQUAL_TO",
        "IS_NULL",
        "LESS_THAN",
        "LESS_THAN_OR_EQUAL_TO",
      ),
    )

    /**
     * Matches rawValue exactly, including case, so "date_equals" or a newly added server value
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): DateFilterOperator = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DateFilterOperator> = arrayOf(
      DATE_EQUALS,
      GREATER_THAN,
      GREATER_THAN_OR_EQUAL_TO,
      IS_NULL,
      LESS_THAN,
      LESS_THAN_OR_EQUAL_TO,
    )
  }
}
