/*
 * Describes the result of the createGoalComment mutation: an optional payload carrying a required
 * list of error strings and an optional goal whose fields come from the shared goal comments
 * selections. Lists are declared innermost first so each is initialized before the list that
 * embeds it.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.GoalCommentsSelections
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GoalCommentMutationPayload
import com.ixtadex.networkapi.type.GraphQLString

object CreateGoalCommentMutationSelections {
  private val __goal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCommentsSelections.__root).build()
  )

  /**
   * This payload selects no __typename, only errors and goal; errors is non-null both as a list
   * and for each item, so a payload without errors carries an empty list.
   */
  private val __createGoalComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "goal",
      type = Goal.type
    ).selections(__goal).build()
  )

  /**
   * The input argument is fed from an operation variable named query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createGoalComment",
      type = GoalCommentMutationPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("query")
        ).build()
      )
    ).selections(__createGoalComment).build()
  )
}
