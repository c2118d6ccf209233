/*
 * Holds the IS and NOT filter operators, with UNKNOWN__ catching any raw string that matches
 * neither. Only IS and NOT appear in the schema descriptor and in knownValues.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class HierarchicalEntityOperator(`val`: String) {
  IS("IS"),
  NOT("NOT"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType(
        "HierarchicalEntityOperator",
        listOf(
            "IS",
            "NOT"
        )
    )

    /**
     * Matches exactly, so "is" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HierarchicalEntityOperator = HierarchicalEntityOperator.values().find { it.rawValue == rawValue} ?: HierarchicalEntityOperator.UNKNOWN__

    fun knownValues(): Array<HierarchicalEntityOperator> = arrayOf(
        HierarchicalEntityOperator.IS,
        HierarchicalEntityOperator.NOT
    )
  }
}
