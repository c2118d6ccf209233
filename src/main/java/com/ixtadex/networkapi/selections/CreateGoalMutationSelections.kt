/*
 * Describes the result of the createOrUpdateGoal mutation, where every payload field is delegated
 * to the shared GoalMutationPayload fragment selections and only __typename is selected directly.
 * __createOrUpdateGoal is declared before __root because object properties initialize top to
 * bottom.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.GoalMutationPayloadSelections
import com.ixtadex.networkapi.type.GoalMutationPayload
import com.ixtadex.networkapi.type.GraphQLString

object CreateGoalMutationSelections {
  /**
   * The fragment condition names the same type as the field itself, so its selections are matched
   * when the returned __typename is GoalMutationPayload.
   */
  private val __createOrUpdateGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalMutationPayload",
      possibleTypes = listOf("GoalMutationPayload")
    ).selections(GoalMutationPayloadSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createOrUpdateGoal",
      type = GoalMutationPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("query")
        ).build()
      )
    ).selections(__createOrUpdateGoal).build()
  )
}
