/*
 * Maps ActionItemOwnerRoleWithoutKey to Kotlin; ADMINISTRATOR is its only known value, and
 * knownValues leaves out UNKNOWN__.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

public enum class ActionItemOwnerRoleWithoutKey(
  public val rawValue: String,
) {
  ADMINISTRATOR("ADMINISTRATOR"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ActionItemOwnerRoleWithoutKey", listOf("ADMINISTRATOR"))

    /**
     * The comparison is exact and case-sensitive, so "administrator" resolves to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ActionItemOwnerRoleWithoutKey
        = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<ActionItemOwnerRoleWithoutKey> = arrayOf(ADMINISTRATOR)
  }
}
