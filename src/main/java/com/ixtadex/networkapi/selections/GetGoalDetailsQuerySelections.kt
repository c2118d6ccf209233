/*
 * Describes the selection tree of getGoalDetails: a nullable goal looked up with goalId and
 * archived, carrying __typename, id and the GoalCardFragment selections. The private __goal list
 * is nested under the goal field in __root, the only public list.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.GoalCardFragmentSelections
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

/**
 * Selections of getGoalDetails; goal may be null.
 */
object GetGoalDetailsQuerySelections {
  /**
   * id is selected directly on goal in addition to the fragment's fields and is non-null, so each
   * returned goal has one; the fragment applies only when __typename is Goal.
   */
  private val __goal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCardFragmentSelections.__root).build()
  )

  /**
   * goalId and archived are both passed as references to the operation's variables of the same
   * names and resolved when the arguments are evaluated.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goal",
      type = Goal.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "goalId",
        value = CompiledVariable("goalId")
      ).build(),
      CompiledArgument.Builder(
        name = "archived",
        value = CompiledVariable("archived")
      ).build()
    )).selections(__goal).build()
  )
}
