/*
 * Selects each goal category's id, archived flag, name and optional description through the
 * connection's edges, filtered by archived state. The lists nest from node to edges to
 * goalCategories to __root, each declared before the list that uses it since Kotlin initializes
 * object properties in order.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.GoalCategory
import com.ixtadex.networkapi.type.GoalCategoryConnection
import com.ixtadex.networkapi.type.GoalCategoryEdge
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

object GetCategoriesQuerySelections {
  /**
   * description is the only nullable field in this file; the others are all non-null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "archived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * cursor is read for each edge alongside its node, though __root passes no paging arguments.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = GoalCategory.type.notNull()
    ).selections(__node).build()
  )

  private val __goalCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = GoalCategoryEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * filter is an input object written as a map whose single key, archived, takes the operation
   * variable of the same name, so the caller's value decides which categories match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goalCategories",
      type = GoalCategoryConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf<String, Any?>(
            "archived" to CompiledVariable("archived")
          )
        ).build()
    )).selections(__goalCategories).build()
  )
}
