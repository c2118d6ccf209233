/*
 * Builds, as nested immutable lists, the field tree Apollo walks to read and normalize a goals
 * response. __root selects goals with its filter argument, goals selects edges, edges selects
 * node, and node hands off to the shared goal card fragment. Kotlin initializes these vals top to
 * bottom, so each list must stay below the lists it references, or it would capture null.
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
import com.ixtadex.networkapi.type.GoalConnection
import com.ixtadex.networkapi.type.GoalEdge
import com.ixtadex.networkapi.type.GraphQLString

/**
 * Selections of getGoalsOfDepartments. The filter is fixed to live, in-progress department goals;
 * only departmentIds comes from a variable.
 */
object GetGoalsOfDepartmentsQuerySelections {
  /**
   * __typename is read first so that the fragment's selections apply only when the node's type is
   * in possibleTypes, which here is just Goal.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Goal",
      possibleTypes = listOf("Goal")
    ).selections(GoalCardFragmentSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Goal.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Edges select no cursor and goals select no pageInfo, and no first or after argument is sent,
   * so this query has no way to ask for a further page.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = GoalEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goals",
      type = GoalConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
          "archived" to false,
          "type" to listOf("DEPARTMENT"),
          "goalStatus" to listOf("IN_PROGRESS"),
          "departmentIds" to CompiledVariable("departments")
        )
      ).build()
    )).selections(__goals).build()
  )
}
