/*
 * Reads the id, name and progress of goals returned by a filtered goals connection, with
 * __typename at every level. Only one filter entry comes from a variable, ownerId; the other
 * filter values are fixed literals. The node, edges and goals lists are declared inner first so
 * each exists when the next one embeds it.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GoalConnection
import com.ixtadex.networkapi.type.GoalEdge
import com.ixtadex.networkapi.type.GraphQLFloat
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

object GetCompanyGoalsSizeQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Goal.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges is [GoalEdge!]!, so an empty list is allowed but a null list or a null element is not.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = GoalEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The filter map mixes constants with a variable: type COMPANY, goalStatus CLOSED and archived
   * false are fixed, while ownerIds is a one-element list whose item is the ownerId variable, so
   * exactly one owner is passed per request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goals",
      type = GoalConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf<String, Any?>(
            "type" to listOf("COMPANY"),
            "goalStatus" to listOf("CLOSED"),
            "archived" to false,
            "ownerIds" to listOf(CompiledVariable("ownerId"))
          )
        ).build()
    )).selections(__goals).build()
  )
}
