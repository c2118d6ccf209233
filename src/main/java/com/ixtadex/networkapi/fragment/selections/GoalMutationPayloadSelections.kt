/*
 * Selects a goal mutation's result: an optional list of error strings and an optional goal. The
 * goal branch requests __typename and then applies the GoalCardFragmentSelections fields through a
 * fragment limited to Goal. A returned goal is therefore read with the same fields the card
 * fragment uses.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GraphQLString

object GoalMutationPayloadSelections {
  private val __goal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCardFragmentSelections.__root)
    .build()
  )

  /**
   * errors is [String!]: the list itself may be null, but no entry inside it may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "goal",
      type = Goal.type
    ).selections(__goal)
    .build()
  )
}
