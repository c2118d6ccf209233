/*
 * Enumerates the kinds of identifier that can address an entity, decoding server strings with an
 * UNKNOWN__ fallback. It supplies the type field of EntityIdentifierInput.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class EntityIdentifierType(
  val rawValue: String,
) {
  EXTERNAL("EXTERNAL"),
  KAZOO_ID("KAZOO_ID"),
  LEGACY_HIGHGROUND_ID("LEGACY_HIGHGROUND_ID"),
  LEGACY_YEI_ID("LEGACY_YEI_ID"),
  /**
   * An enum value that is unknown to this version of the Apollo GraphQL Android client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "EntityIdentifierType",
      listOf(
        "EXTERNAL",
        "KAZOO_ID",
        "LEGACY_HIGHGROUND_ID",
        "LEGACY_YEI_ID",
      ),
    )

    /**
     * Unmatched strings, such as "legacy_yei_id" in lower case or any value this client does not
     * list, return UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): EntityIdentifierType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EntityIdentifierType> = arrayOf(
      EXTERNAL,
      KAZOO_ID,
      LEGACY_HIGHGROUND_ID,
      LEGACY_YEI_ID,
    )
  }
}
