/*
 * Holds a response fragment: an optional list of nullable error strings and an optional goal
 * wrapper.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment

data class GoalMutationPayload(
  val errors: List<String?>?,
  val goal: Goal?
) : Fragment.Data {
  data class Goal(
    val __typename: String,
    val goalCardFragment: GoalCardFragment
  )
}
