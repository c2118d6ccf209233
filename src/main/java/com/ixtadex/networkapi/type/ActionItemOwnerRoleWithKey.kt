/*
 * Maps ActionItemOwnerRoleWithKey to Kotlin; PERSON is its only known value, and any other string
 * becomes UNKNOWN__.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

public enum class ActionItemOwnerRoleWithKey(
  public val rawValue: String,
) {
  PERSON("PERSON"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ActionItemOwnerRoleWithKey", listOf("PERSON"))

    /**
     * "ADMINISTRATOR" is not a constant of this enum, so it resolves to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ActionItemOwnerRoleWithKey = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<ActionItemOwnerRoleWithKey> = arrayOf(PERSON)
  }
}
