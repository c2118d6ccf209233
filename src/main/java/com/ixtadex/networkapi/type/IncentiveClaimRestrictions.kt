/*
 * Maps the server's claim-restriction strings to enum constants. Unrecognised strings become
 * UNKNOWN__, so safeValueOf does not throw on newer server values.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveClaimRestrictions(val rawValue: String) {
  APPROVAL_REQUIRED("APPROVAL_REQUIRED"),
  CLAIM_VISIBILITY_HIDDEN("CLAIM_VISIBILITY_HIDDEN"),
  PROOF_REQUIRED("PROOF_REQUIRED"),
  VISIBILITY_OVERRIDE_DISABLED("VISIBILITY_OVERRIDE_DISABLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "IncentiveClaimRestrictions",
      listOf(
          "APPROVAL_REQUIRED",
          "CLAIM_VISIBILITY_HIDDEN",
          "PROOF_REQUIRED",
          "VISIBILITY_OVERRIDE_DISABLED"
      )
    )

    /**
     * Scans values() in declaration order, including UNKNOWN__ itself. For example,
     * "PROOF_REQUIRED" yields PROOF_REQUIRED, while "proof_required" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentiveClaimRestrictions = IncentiveClaimRestrictions.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so the result holds only the four schema values.
     */
    fun knownValues(): Array<IncentiveClaimRestrictions> = arrayOf(
      APPROVAL_REQUIRED,
      CLAIM_VISIBILITY_HIDDEN,
      PROOF_REQUIRED,
      VISIBILITY_OVERRIDE_DISABLED
    )
  }
}
