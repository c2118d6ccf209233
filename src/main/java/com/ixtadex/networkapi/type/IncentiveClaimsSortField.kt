package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveClaimsSortField(
  val rawValue: String,
) {
  INCENTIVE_NAME("INCENTIVE_NAME"),
  REDEMPTION_TIME("REDEMPTION_TIME"),
  /**
   * An enum value that may be returned in responses if the server's schema has a value unknown to the
   * current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "IncentiveClaimsSortField",
      listOf(
        "INCENTIVE_NAME",
        "REDEMPTION_TIME"
      )
    )

    /**
     * Never throws: a rawValue matching no constant, such as one newer than this client, yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IncentiveClaimsSortField {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<IncentiveClaimsSortField> = arrayOf(INCENTIVE_NAME,
        REDEMPTION_TIME)
  }
}
