/*
 * Converts registration result strings from the GraphQL schema into enum constants; an
 * unrecognized string falls back to UNKNOWN__, so lookup never throws.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.EnumType

enum class yeiApi_RegisterAccountStatus(
  val rawValue: String,
) {
  ALREADY_REGISTERED("ALREADY_REGISTERED"),
  BAD_FORM_DATA("BAD_FORM_DATA"),
  EMAIL_TAKEN("EMAIL_TAKEN"),
  NO_MATCH("NO_MATCH"),
  SUCCESS("SUCCESS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "yeiApi_RegisterAccountStatus",
      values = listOf("ALREADY_REGISTERED", "BAD_FORM_DATA", "EMAIL_TAKEN", "NO_MATCH",
          "SUCCESS")
    )

    fun safeValueOf(rawValue: String): yeiApi_RegisterAccountStatus =
        yeiApi_RegisterAccountStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the five schema values only and leaves out the UNKNOWN__ fallback, matching the list
     * in type.
     */
    fun knownValues(): Array<yeiApi_RegisterAccountStatus> = arrayOf(
      ALREADY_REGISTERED,
      BAD_FORM_DATA,
      EMAIL_TAKEN,
      NO_MATCH,
      SUCCESS,
    )
  }
}
