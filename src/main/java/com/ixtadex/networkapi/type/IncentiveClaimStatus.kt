/*
 * Maps claim status strings from the server to APPROVED, DENIED or PENDING_APPROVAL, with
 * UNKNOWN__ standing in for anything else.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of an incentive claim
 */
enum class IncentiveClaimStatus(val rawValue: String) {
  APPROVED("APPROVED"),
  DENIED("DENIED"),
  PENDING_APPROVAL("PENDING_APPROVAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "IncentiveClaimStatus",
      listOf(
          "APPROVED",
          "DENIED",
          "PENDING_APPROVAL"
      )
    )

    /**
     * Returns UNKNOWN__ both for unlisted strings and for the literal "UNKNOWN__", so callers
     * cannot tell those two cases apart.
     */
    fun safeValueOf(rawValue: String): IncentiveClaimStatus = IncentiveClaimStatus.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<IncentiveClaimStatus> = arrayOf(
      APPROVED,
      DENIED,
      PENDING_APPROVAL
    )
  }
}
