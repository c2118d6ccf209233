/*
 * Maps the server's IncentiveAutoClaimAction strings to enum constants. UNKNOWN__ catches any
 * string that this client does not list.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveAutoClaimAction(val rawValue: String) {
  COMPLETE_WELLNESS_ACTIVITY("COMPLETE_WELLNESS_ACTIVITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "IncentiveAutoClaimAction",
      listOf(
          "COMPLETE_WELLNESS_ACTIVITY"
      )
    )

    /**
     * Matching is exact and case-sensitive, so any new server value becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentiveAutoClaimAction = IncentiveAutoClaimAction.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<IncentiveAutoClaimAction> = arrayOf(
      COMPLETE_WELLNESS_ACTIVITY
    )
  }
}
