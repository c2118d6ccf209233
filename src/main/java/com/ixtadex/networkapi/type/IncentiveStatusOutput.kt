package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentiveStatusOutput(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  ARCHIVED("ARCHIVED"),
  CLAIM_CAP_MET("CLAIM_CAP_MET"),
  DRAFT("DRAFT"),
  FREQUENCY_MET("FREQUENCY_MET"),
  INACTIVE("INACTIVE"),
  SCHEDULED("SCHEDULED"),
  /**
   * An enum value that may be returned in responses if the server's schema has a value unknown to the
   * current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "IncentiveStatusOutput",
      listOf(
        "ACTIVE",
        "ARCHIVED",
        "CLAIM_CAP_MET",
        "DRAFT",
        "FREQUENCY_MET",
        "INACTIVE",
        "SCHEDULED"
      )
    )

    /**
     * Returns UNKNOWN__ for any status this client does not define, so a newer server status never
     * throws here.
     */
    fun safeValueOf(rawValue: String): IncentiveStatusOutput {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__; keep in step with the names in type when adding a status.
     */
    fun knownValues(): Array<IncentiveStatusOutput> = arrayOf(
      ACTIVE,
      ARCHIVED,
      CLAIM_CAP_MET,
      DRAFT,
      FREQUENCY_MET,
      INACTIVE,
      SCHEDULED
    )
  }
}
