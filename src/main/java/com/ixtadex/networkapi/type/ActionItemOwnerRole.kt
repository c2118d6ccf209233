/*
 * Maps the ActionItemOwnerRole schema enum to Kotlin, with UNKNOWN__ catching any value this
 * client does not know.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

public enum class ActionItemOwnerRole(
  public val rawValue: String,
) {
  ADMINISTRATOR("ADMINISTRATOR"),
  PERSON("PERSON"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ActionItemOwnerRole", listOf("ADMINISTRATOR", "PERSON"))

    /**
     * Searches every constant in turn; for example, "OWNER" matches none of them and yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ActionItemOwnerRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<ActionItemOwnerRole> = arrayOf(ADMINISTRATOR, PERSON)
  }
}
