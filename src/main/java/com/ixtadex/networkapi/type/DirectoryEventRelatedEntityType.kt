/*
 * Turns the server's related-entity type strings for directory events into enum constants, mapping
 * any unlisted string to UNKNOWN__. The companion object pairs the schema EnumType with a lookup
 * and a list of known values.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class DirectoryEventRelatedEntityType(
  val rawValue: String,
) {
  ACTIVATION_REQUEST("ACTIVATION_REQUEST"),
  COMPANY("COMPANY"),
  COUNTRY("COUNTRY"),
  CUSTOM_ATTRIBUTE("CUSTOM_ATTRIBUTE"),
  CUSTOM_ATTRIBUTE_TRANSLATION("CUSTOM_ATTRIBUTE_TRANSLATION"),
  DEPARTMENT("DEPARTMENT"),
  GROUP("GROUP"),
  IDENTITY("IDENTITY"),
  KAZOO_FIELD("KAZOO_FIELD"),
  LOCATION("LOCATION"),
  PEOPLE_SEGMENT("PEOPLE_SEGMENT"),
  PERSON("PERSON"),
  PULSE_FIELD_MAPPING_SET("PULSE_FIELD_MAPPING_SET"),
  /**
   * An enum value that is unknown to this version of the Apollo GraphQL Android client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names the thirteen schema values in the same order as the constants; UNKNOWN__ is left out
     * of this list.
     */
    val type: EnumType = EnumType(
      "DirectoryEventRelatedEntityType",
      listOf(
        "ACTIVATION_REQUEST",
        "COMPANY",
        "COUNTRY",
        "CUSTOM_ATTRIBUTE",
        "CUSTOM_ATTRIBUTE_TRANSLATION",
        "DEPARTMENT",
        "GROUP",
        "IDENTITY",
        "KAZOO_FIELD",
        "LOCATION",
        "PEOPLE_SEGMENT",
        "PERSON",
        "PULSE_FIELD_MAPPING_SET",
      ),
    )

    /**
     * Scans every constant, UNKNOWN__ included, for an exact rawValue match; for example, "PERSON"
     * gives PERSON, but "person" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DirectoryEventRelatedEntityType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Returns the thirteen constants, omitting UNKNOWN__.
     */
    fun knownValues(): Array<DirectoryEventRelatedEntityType> = arrayOf(
      ACTIVATION_REQUEST,
      COMPANY,
      COUNTRY,
      CUSTOM_ATTRIBUTE,
      CUSTOM_ATTRIBUTE_TRANSLATION,
      DEPARTMENT,
      GROUP,
      IDENTITY,
      KAZOO_FIELD,
      LOCATION,
      PEOPLE_SEGMENT,
      PERSON,
      PULSE_FIELD_MAPPING_SET,
    )
  }
}
