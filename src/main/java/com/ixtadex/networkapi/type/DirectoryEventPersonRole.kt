/*
 * Decodes the roles a person can hold in a directory event from their server strings into enum
 * constants, falling back to UNKNOWN__ for unlisted strings. The companion object holds the schema
 * EnumType and the lookup helpers.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class DirectoryEventPersonRole(
  val rawValue: String,
) {
  ADMINISTRATOR("ADMINISTRATOR"),
  MANAGER("MANAGER"),
  OLD_ADMINISTRATOR("OLD_ADMINISTRATOR"),
  OLD_MANAGER("OLD_MANAGER"),
  OLD_OWNER("OLD_OWNER"),
  OLD_SECONDARY_MANAGER("OLD_SECONDARY_MANAGER"),
  OWNER("OWNER"),
  SECONDARY_MANAGER("SECONDARY_MANAGER"),
  SUBJECT("SUBJECT"),
  /**
   * An enum value that is unknown to this version of the Apollo GraphQL Android client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the nine schema values; UNKNOWN__ exists only on the client side and is absent here.
     */
    val type: EnumType = EnumType(
      "DirectoryEventPersonRole",
      listOf(
        "ADMINISTRATOR",
        "MANAGER",
        "OLD_ADMINISTRATOR",
        "OLD_MANAGER",
        "OLD_OWNER",
        "OLD_SECONDARY_MANAGER",
        "OWNER",
        "SECONDARY_MANAGER",
        "SUBJECT",
      ),
    )

    fun safeValueOf(rawValue: String): DirectoryEventPersonRole = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Returns the nine real roles without UNKNOWN__, so callers iterate only the values listed in
     * the schema.
     */
    fun knownValues(): Array<DirectoryEventPersonRole> = arrayOf(
      ADMINISTRATOR,
      MANAGER,
      OLD_ADMINISTRATOR,
      OLD_MANAGER,
      OLD_OWNER,
      OLD_SECONDARY_MANAGER,
      OWNER,
      SECONDARY_MANAGER,
      SUBJECT,
    )
  }
}
