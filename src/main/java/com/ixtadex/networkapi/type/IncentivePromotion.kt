package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class IncentivePromotion(
  val rawValue: String,
) {
  FEATURED("FEATURED"),
  STANDARD("STANDARD"),
  /**
   * An enum value that may be returned in responses if the server's schema has a value unknown to the
   * current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "IncentivePromotion",
      listOf(
        "FEATURED",
        "STANDARD"
      )
    )

    /**
     * Linear scan over values(); an unrecognised or differently cased string returns UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): IncentivePromotion {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, like the type list.
     */
    fun knownValues(): Array<IncentivePromotion> = arrayOf(FEATURED, STANDARD)
  }
}
