/*
 * Maps claim type strings to AUTOMATIC or MANUAL. IncentiveClaimInput.claimType carries this enum
 * when a claim is submitted.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveClaimType(val rawValue: String) {
  AUTOMATIC("AUTOMATIC"),
  MANUAL("MANUAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "IncentiveClaimType",
      listOf(
          "AUTOMATIC",
          "MANUAL"
      )
    )

    /**
     * Any string other than the two listed values returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentiveClaimType = IncentiveClaimType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<IncentiveClaimType> = arrayOf(
      AUTOMATIC,
      MANUAL
    )
  }
}
