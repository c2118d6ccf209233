/*
 * Maps the schema's sort direction strings to enum constants, with UNKNOWN__ catching any other
 * value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class SortDirection(
  val rawValue: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "SortDirection",
	values = listOf(
	"ASC",
	"DESC"
	)
	)

    /**
     * Scans knownValues with exact, case-sensitive matching: "DESC" gives DESC, while "desc" or
     * "UNKNOWN__" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SortDirection {
      for (enumValue in knownValues()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<SortDirection> = arrayOf(
        ASC,
        DESC,

    )
  }
}
