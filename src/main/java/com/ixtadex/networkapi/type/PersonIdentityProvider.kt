package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class PersonIdentityProvider(
  val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  EMAIL("EMAIL"),
  EMPLOYEE_ID("EMPLOYEE_ID"),
  GRS_MEMBER_ID("GRS_MEMBER_ID"),
  KAZOO_ID("KAZOO_ID"),
  LEGACY_HIGHGROUND_ID("LEGACY_HIGHGROUND_ID"),
  LEGACY_HIGHGROUND_MEMBER_ID("LEGACY_HIGHGROUND_MEMBER_ID"),
  LEGACY_HIGHGROUND_USERNAME("LEGACY_HIGHGROUND_USERNAME"),
  LEGACY_PULSE_EMPLOYEE_ID("LEGACY_PULSE_EMPLOYEE_ID"),
  LEGACY_PULSE_USER_ID("LEGACY_PULSE_USER_ID"),
  LEGACY_YEI_ID("LEGACY_YEI_ID"),
  LEGACY_YEI_USERNAME("LEGACY_YEI_USERNAME"),
  USERNAME("USERNAME"),
  /**
   * An enum value that is more recent than this version of the client. It's recommended you make
   * sure you always use the latest version of the client to get the most recent enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This lists every constant except UNKNOWN__. When adding a provider, add it both as a
     * constant and here.
     */
    val type: EnumType = EnumType(
      name = "PersonIdentityProvider",
      values = listOf("DEFAULT", "EMAIL", "EMPLOYEE_ID", "GRS_MEMBER_ID", "KAZOO_ID",
          "LEGACY_HIGHGROUND_ID", "LEGACY_HIGHGROUND_MEMBER_ID", "LEGACY_HIGHGROUND_USERNAME",
          "LEGACY_PULSE_EMPLOYEE_ID", "LEGACY_PULSE_USER_ID", "LEGACY_YEI_ID",
          "LEGACY_YEI_USERNAME", "USERNAME")
    )

    /**
     * Unlike valueOf, this never throws. An unmatched or differently cased string, such as
     * "email", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PersonIdentityProvider = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * This returns the thirteen listed providers in declaration order and never includes
     * UNKNOWN__.
     */
    fun knownValues(): Array<PersonIdentityProvider> = entries.filterNot {
        it == UNKNOWN__
    }.toTypedArray()
  }
}
