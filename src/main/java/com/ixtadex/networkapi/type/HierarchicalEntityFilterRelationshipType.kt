/*
 * Maps raw relationship strings to enum constants, with UNKNOWN__ as the fallback for strings that
 * match no other constant. The type descriptor and knownValues list the seven real values but
 * leave out UNKNOWN__.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class HierarchicalEntityFilterRelationshipType(`val`: String) {
  CHILD_OF("CHILD_OF"),
  DIRECT_CHILD_OF("DIRECT_CHILD_OF"),
  DIRECT_PARENT_OF("DIRECT_PARENT_OF"),
  EQUAL_TO("EQUAL_TO"),
  INDIRECT_CHILD_OF("INDIRECT_CHILD_OF"),
  INDIRECT_PARENT_OF("INDIRECT_PARENT_OF"),
  PARENT_OF("PARENT_OF"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Set once in init from the constructor argument; here it equals the constant's name for every
   * constant.
   */
  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType(
        "HierarchicalEntityFilterRelationshipType",
        listOf(
            "CHILD_OF",
            "DIRECT_CHILD_OF",
            "DIRECT_PARENT_OF",
            "EQUAL_TO",
            "INDIRECT_CHILD_OF",
            "INDIRECT_PARENT_OF",
            "PARENT_OF"
        )
    )

    /**
     * Searches values() in order and matches case-sensitively: "PARENT_OF" yields PARENT_OF, while
     * "parent_of" or "CHILD" yields UNKNOWN__ instead of null or an exception.
     */
    fun safeValueOf(rawValue: String): HierarchicalEntityFilterRelationshipType =
        HierarchicalEntityFilterRelationshipType.values().find { it.rawValue == rawValue } ?:
        HierarchicalEntityFilterRelationshipType.UNKNOWN__

    fun knownValues(): Array<HierarchicalEntityFilterRelationshipType> = arrayOf(
        HierarchicalEntityFilterRelationshipType.CHILD_OF,
        HierarchicalEntityFilterRelationshipType.DIRECT_CHILD_OF,
        HierarchicalEntityFilterRelationshipType.DIRECT_PARENT_OF,
        HierarchicalEntityFilterRelationshipType.EQUAL_TO,
        HierarchicalEntityFilterRelationshipType.INDIRECT_CHILD_OF,
        HierarchicalEntityFilterRelationshipType.INDIRECT_PARENT_OF,
        HierarchicalEntityFilterRelationshipType.PARENT_OF
    )
  }
}
