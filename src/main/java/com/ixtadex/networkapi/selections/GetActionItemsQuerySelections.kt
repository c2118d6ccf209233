/*
 * Describes the actionItems query as a connection: a non-null connection holding a required list
 * of edges, each edge holding a required node whose fields come from the shared action item fields
 * selections. Data nests from __root through __actionItems and __edges to __node, so the lists are
 * declared innermost first to be initialized before use. Only the edges are selected; no page
 * information or cursors are requested.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.ActionItemFieldsSelections
import com.ixtadex.networkapi.type.ActionItem
import com.ixtadex.networkapi.type.ActionItemConnection
import com.ixtadex.networkapi.type.ActionItemEdge
import com.ixtadex.networkapi.type.GraphQLString

object GetActionItemsQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActionItem",
      possibleTypes = listOf("ActionItem")
    ).selections(ActionItemFieldsSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ActionItem.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges is non-null both as a list and per entry, so a filter that matches nothing has to be
   * represented by an empty list rather than by null.
   */
  private val __actionItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ActionItemEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The filter argument is an object with one entry, owners, whose value comes from the operation
   * variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actionItems",
      type = ActionItemConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf<String, CompiledVariable>("owners" to CompiledVariable("owners"))
        ).build()
      )
    ).selections(__actionItems).build()
  )
}
