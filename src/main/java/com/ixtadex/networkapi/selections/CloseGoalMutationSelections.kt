/*
 * Describes the result shape of the createOrUpdateGoal mutation: a non-null payload with a
 * nullable goal, a nullable list of non-null error strings and the type name. The goal's own
 * fields are not listed here; they come from the shared goal card fragment selections, nested
 * under a fragment whose type condition is Goal. __root is built from __createOrUpdateGoal, which
 * is built from __goal, so the declaration order must stay innermost first.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.GoalCardFragmentSelections
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GoalMutationPayload
import com.ixtadex.networkapi.type.GraphQLString

object CloseGoalMutationSelections {
  /**
   * The fragment's fields apply only when the returned __typename is one of possibleTypes, here
   * just Goal.
   */
  private val __goal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCardFragmentSelections.__root).build()
  )

  private val __createOrUpdateGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goal",
      type = Goal.type
    ).selections(__goal).build(),
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument is named input on the server but takes its value from the operation variable
   * goalInput.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createOrUpdateGoal",
      type = GoalMutationPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("goalInput")
        ).build()
      )
    ).selections(__createOrUpdateGoal).build()
  )
}
