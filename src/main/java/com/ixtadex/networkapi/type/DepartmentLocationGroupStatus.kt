package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class DepartmentLocationGroupStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  ARCHIVED("ARCHIVED"),
  DELETED("DELETED"),
  /**
   * An enum value that is unknown to this version of the Apollo GraphQL Android client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "DepartmentLocationGroupStatus",
      listOf(
        "ACTIVE",
        "ARCHIVED",
        "DELETED",
      ),
    )

    /**
     * Exact, case-sensitive match. A status this client does not know decodes as UNKNOWN__ rather
     * than failing.
     */
    fun safeValueOf(rawValue: String): DepartmentLocationGroupStatus = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<DepartmentLocationGroupStatus> = arrayOf(
      ACTIVE,
      ARCHIVED,
      DELETED,
    )
  }
}
