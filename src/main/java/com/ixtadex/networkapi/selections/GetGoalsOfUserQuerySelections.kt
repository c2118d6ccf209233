/*
 * Describes, as nested selection lists, the response shape of a query that reads one page of goals
 * together with the viewer's capabilities in a single request. __root has two top-level fields:
 * goals, whose four arguments all come from operation variables, and goalsCapabilities, which
 * takes no arguments. Goals descends through pageInfo and edges to each node, where the shared
 * goal card fragment supplies the goal fields. Every object level here also selects __typename.
 * Kotlin initializes these vals top to bottom, so each list has to stay below every list it
 * references.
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
import com.ixtadex.networkapi.type.Department
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GoalConnection
import com.ixtadex.networkapi.type.GoalEdge
import com.ixtadex.networkapi.type.GoalsCapabilities
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.PageInfo

/**
 * Selections of GetGoalsOfUser: a page of goals and the viewer's goal capabilities.
 */
object GetGoalsOfUserQuerySelections {
  /**
   * startCursor and endCursor are the only nullable fields here. To page forward, endCursor can be
   * passed back as the after variable while hasNextPage is true.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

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

  /**
   * Each edge carries its own non-null cursor beside the node, so the position of any single goal
   * can be passed as the after variable.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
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
   * edges is a non-null list of non-null edges, so an empty result arrives as an empty list rather
   * than null.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = GoalEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __canCreateDepartmentGoalsFor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The company and individual permissions are plain non-null booleans. Department goal creation
   * is given instead as a non-null list of departments, each read by id only.
   */
  private val __goalsCapabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCreateCompanyGoals",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canCreateIndividualGoals",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canCreateDepartmentGoalsFor",
      type = Department.type.notNull().list().notNull()
    ).selections(__canCreateDepartmentGoalsFor).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Because filter, first, after and sortOrder are all variables, page requests differ only in the
   * values bound to them. goalsCapabilities sits beside goals, so it is fetched again with every
   * page.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goals",
      type = GoalConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "sortOrder",
        value = CompiledVariable("sortOrder")
      ).build()
    )).selections(__goals).build(),
    CompiledField.Builder(
      name = "goalsCapabilities",
      type = GoalsCapabilities.type.notNull()
    ).selections(__goalsCapabilities).build()
  )
}
