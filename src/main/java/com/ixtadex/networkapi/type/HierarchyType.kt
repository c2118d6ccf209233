/*
 * Lists the hierarchy scopes ALL, DIRECT and INDIRECT, plus a UNKNOWN__ fallback that the
 * descriptor and knownValues leave out.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class HierarchyType(`val`: String) {
  ALL("ALL"),
  DIRECT("DIRECT"),
  INDIRECT("INDIRECT"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType(
        "HierarchyType",
        listOf(
            "ALL",
            "DIRECT",
            "INDIRECT"
        )
    )

    /**
     * Unlike valueOf, input that matches nothing, such as "BOTH", resolves to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): HierarchyType = HierarchyType.values().find { it.rawValue == rawValue} ?: HierarchyType.UNKNOWN__

    fun knownValues(): Array<HierarchyType> = arrayOf(
        HierarchyType.ALL,
        HierarchyType.DIRECT,
        HierarchyType.INDIRECT
    )
  }
}
