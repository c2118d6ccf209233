/*
 * Describes the selection tree of getGoalsForAlignments: a nullable searchGoalsForAlignment field
 * whose goals list is filled by GoalCardFragment selections. __goals nests under
 * __searchGoalsForAlignment, which nests under the root field in __root, the only public list.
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
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.SearchGoalsForAlignmentReturnType

/**
 * Selections of getGoalsForAlignments. The goalType variable is passed as the type of the input
 * object; searchGoalsForAlignment may be null.
 */
object GetGoalsForAlignmentsQuerySelections {
  /**
   * Each goal selects __typename so the GoalCardFragment fields, limited to the Goal type, can be
   * matched against it.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCardFragmentSelections.__root).build()
  )

  /**
   * goals is a non-null list of non-null Goal objects; the result object itself selects no
   * __typename.
   */
  private val __searchGoalsForAlignment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goals",
      type = Goal.type.notNull().list().notNull()
    ).selections(__goals).build()
  )

  /**
   * The input argument is built as an object whose only key, type, holds a reference to the
   * goalType variable; that reference is resolved from the operation's variables when arguments
   * are evaluated.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchGoalsForAlignment",
      type = SearchGoalsForAlignmentReturnType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "type" to CompiledVariable("goalType")
        )
      ).build()
    )).selections(__searchGoalsForAlignment).build()
  )
}
