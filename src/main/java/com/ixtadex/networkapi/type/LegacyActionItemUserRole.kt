/*
 * Maps the ADMIN, EMPLOYEE and MANAGER roles to constants, with UNKNOWN__ as the fallback.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class LegacyActionItemUserRole(
  val rawValue: String
) {
  ADMIN("ADMIN"),
  EMPLOYEE("EMPLOYEE"),
  MANAGER("MANAGER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LegacyActionItemUserRole", listOf("ADMIN", "EMPLOYEE", "MANAGER"))

    /**
     * Compares rawValue exactly, so "admin" in lowercase yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LegacyActionItemUserRole = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so callers see only the three schema roles.
     */
    fun knownValues(): Array<LegacyActionItemUserRole> = arrayOf(
      ADMIN,
      EMPLOYEE,
      MANAGER,
    )
  }
}
