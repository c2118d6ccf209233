package com.ixtadex.networkapi.type

/**
 * Arguments for Reacting with a high_five
 */
data class HighFiveInput(
  /**
   * Ids of content
   */
  val contentIds: List<String>,
)
