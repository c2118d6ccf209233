/*
 * Mirrors the GraphQL enum ClaimProofType, the form a claim proof takes, with lookups from raw
 * strings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Proof Types
 */
enum class ClaimProofType(
  val rawValue: String,
) {
  FILE("FILE"),
  TEXT("TEXT"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ClaimProofType",
      values = listOf("FILE", "TEXT", "URL")
    )

    /**
     * An unmatched string such as "VIDEO" returns UNKNOWN__, which knownValues and the schema list
     * both omit.
     */
    fun safeValueOf(rawValue: String): ClaimProofType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<ClaimProofType> = arrayOf(
      FILE,
      TEXT,
      URL,
    )
  }
}
