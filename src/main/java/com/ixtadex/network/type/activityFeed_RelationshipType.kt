/*
 * Maps relationship-type strings to Kotlin constants. safeValueOf falls back to UNKNOWN__ for
 * unmatched input, and knownValues returns the six constants other than UNKNOWN__.
 */
package com.ixtadex.network.type

enum class activityFeed_RelationshipType(
  val rawValue: String
) {
  ALL("ALL"),

  DIRECT_REPORTS("DIRECT_REPORTS"),

  FULL_REPORTS("FULL_REPORTS"),

  FOLLOWING("FOLLOWING"),

  FOLLOWERS("FOLLOWERS"),

  SELF("SELF"),

  /**
   * Fallback for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = com.apollographql.apollo3.api.EnumType("activityFeed_RelationshipType",
        listOf("ALL", "DIRECT_REPORTS", "FULL_REPORTS", "FOLLOWING", "FOLLOWERS", "SELF"))

    /**
     * Scans values() in order. An unrecognised string such as "PEERS" returns UNKNOWN__ rather
     * than throwing.
     */
    fun safeValueOf(rawValue: String): activityFeed_RelationshipType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      ALL,
      DIRECT_REPORTS,
      FULL_REPORTS,
      FOLLOWING,
      FOLLOWERS,
      SELF,
    )
  }
}
