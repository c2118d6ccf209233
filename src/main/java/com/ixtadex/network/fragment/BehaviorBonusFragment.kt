/*
 * Holds a behavior bonus entry as Apollo fragment data, with nested activities whose earners and
 * high-fivers each wrap a LegacyUserFragment alongside its __typename.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * timestamp is typed Any here and in Activity, so readers must cast it themselves.
 */
data class BehaviorBonusFragment(
  val id: String,
  val type: String,
  val timestamp: Any,
  val activities: List<Activity>,
  val rolledUpIds: List<String>,
  val rollupUrl: String
) : Fragment.Data {
  data class Activity(
    val id: String,
    val timestamp: Any,
    val earnedBy: EarnedBy,
    val highFives: List<HighFife>,
    val isPrivate: Boolean,
    val item: Item,
    val selfReportingComment: String,
    val permalink: String
  )

  data class EarnedBy(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )

  /**
   * image and points are nullable, so readers must handle items without them.
   */
  data class Item(
    val id: String,
    val image: String?,
    val name: String,
    val points: Int?
  )

  data class HighFife(
    val __typename: String,
    val legacyUserFragment: LegacyUserFragment
  )
}
