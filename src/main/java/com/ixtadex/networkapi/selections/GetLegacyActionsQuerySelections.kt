/*
 * Describes, as Apollo compiled selections, the response shape of the legacyYeiActions query
 * field: a list of action items, each with button text and URL, icon, title, role and action type,
 * plus an optional avatar, count and due date. The item selection is declared before __root
 * because object properties initialize in order and __root embeds it.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.LegacyActionItem
import com.ixtadex.networkapi.type.LegacyActionItemUserRole
import com.ixtadex.networkapi.type.LegacyActionType

public object GetLegacyActionsQuerySelections {
  /**
   * Only avatar, count and dueDate may be null for an item; buttonText, buttonUrl, icon, role,
   * title and type are non-null, so code reading an item can rely on them being present.
   */
  private val __legacyYeiActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buttonUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = LegacyActionItemUserRole.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = LegacyActionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list itself is nullable but its items are not: the schema allows null in place of the
   * whole list, but not a null entry inside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "legacyYeiActions",
      type = LegacyActionItem.type.notNull().list()
    ).selections(__legacyYeiActions).build()
  )
}
