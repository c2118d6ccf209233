/*
 * Maps the incentive sort field names from the schema to constants, with UNKNOWN__ catching any
 * name not listed here.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentivesSortField(
  val rawValue: String
) {
  CREATED_AT("CREATED_AT"),
  NAME("NAME"),
  POINT_VALUE("POINT_VALUE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("IncentivesSortField", listOf("CREATED_AT", "NAME", "POINT_VALUE"))

    /**
     * Scans all constants in order, so "RANDOM" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentivesSortField = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<IncentivesSortField> = arrayOf(
      CREATED_AT,
      NAME,
      POINT_VALUE,
    )
  }
}
