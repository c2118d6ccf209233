/*
 * Describes the selection for a people search that passes the service and term variables to
 * directory_people and reads a total count plus a list of person results. The root field and the
 * connection are non-null, so a successful response always holds the connection, its totalCount
 * and its nodes list, while most per-person fields may be null.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.Directory_IUserSearchResult
import com.ixtadex.network.type.Directory_PersonConnection
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString

object LegacyPeopleSearchQuerySelections {
  /**
   * Only id and __typename are guaranteed for each result; avatar, image70, profileUrl, initials
   * and the other text fields may each be null. __typename is selected on both levels, recording
   * the concrete type of the connection and of each node.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image70",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes is a non-null list of non-null items, so an empty search yields an empty list, never
   * null and never a list holding nulls.
   */
  private val __directory_people: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = Directory_IUserSearchResult.type.notNull().list().notNull()
    ).selections(__nodes).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directory_people",
      type = Directory_PersonConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "service",
          value = CompiledVariable("service")
        ).build(),
        CompiledArgument.Builder(
          name = "term",
          value = CompiledVariable("term")
        ).build()
      )
    ).selections(__directory_people).build()
  )
}
