package com.ixtadex.network.type

enum class directory_PeopleSearchService(
  val rawValue: String
) {
  PM_ONLY("PM_ONLY"),

  RR_ONLY("RR_ONLY"),

  /**
   * Fallback for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the two real services are listed here.
     */
    val type = com.apollographql.apollo3.api.EnumType("directory_PeopleSearchService",
        listOf("PM_ONLY", "RR_ONLY"))

    /**
     * The input "UNKNOWN__" also returns UNKNOWN__, because that entry's rawValue matches itself.
     */
    fun safeValueOf(rawValue: String): directory_PeopleSearchService = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      PM_ONLY,
      RR_ONLY,
    )
  }
}
