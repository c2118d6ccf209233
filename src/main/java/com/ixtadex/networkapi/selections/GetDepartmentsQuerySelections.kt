/*
 * Describes, as CompiledField trees, the fields the getDepartments query selects: a departments
 * connection with pageInfo and edges, where each node carries department data and a parent
 * reference. The private lists are built bottom-up and nested with selections(), and only __root
 * is public. Apollo walks this tree together with the operation's variables when it normalizes the
 * response or reads it back from its cache, so conditions and variable arguments take effect
 * there.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Department
import com.ixtadex.networkapi.type.DepartmentConnection
import com.ixtadex.networkapi.type.DepartmentEdge
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.PageInfo

/**
 * Selections of getDepartments. name is read under the alias text, and legacyRrId is selected only
 * when includeLegacyRrId is true (its default is false).
 */
object GetDepartmentsQuerySelections {
  /**
   * pageInfo selects only totalCount and __typename here; totalCount is a non-null Int and no
   * cursors are requested.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * parent is read only for its id and __typename, enough to refer to another department without
   * selecting any of its other fields.
   */
  private val __parent: List<CompiledSelection> = listOf(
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
   * Fields of each department node: id, key and the aliased name are non-null, while active,
   * parent and legacyRrId may be null. When includeLegacyRrId is false the conditional field is
   * left out of the response entirely rather than returned as null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).alias("text").build(),
    CompiledField.Builder(
      name = "parent",
      type = Department.type
    ).selections(__parent).build(),
    CompiledField.Builder(
      name = "legacyRrId",
      type = GraphQLString.type
    ).condition(listOf(CompiledCondition("includeLegacyRrId", false))).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each edge holds one non-null node plus __typename; no cursor is selected on DepartmentEdge.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Department.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges has type [DepartmentEdge!]!: the list and every entry are non-null, though the list
   * itself may be empty.
   */
  private val __departments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = DepartmentEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * filter and first are passed as references to the operation's variables of the same names, not
   * as literal values, so they are resolved from the variables when the field is evaluated.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "departments",
      type = DepartmentConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__departments).build()
  )
}
