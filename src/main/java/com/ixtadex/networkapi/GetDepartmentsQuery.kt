/*
 * Defines a GraphQL query that fetches a paged list of departments, using the Apollo Kotlin
 * runtime. The constructor properties are the query variables, and the variables adapter writes
 * them as JSON. The response adapter parses the reply into Data, which nests Departments, then its
 * edges, then each Node and its optional Parent. The companion supplies the operation id, text and
 * name.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetDepartmentsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetDepartmentsQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetDepartmentsQuerySelections
import com.ixtadex.networkapi.type.QueryEntitiesFilter

/**
 * An Absent variable is left out of the request entirely. The document defaults includeLegacyRrId
 * to false, so legacyRrId is only requested when it is passed as Present(true).
 */
data class GetDepartmentsQuery(
  val filter: Optional<QueryEntitiesFilter> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val includeLegacyRrId: Optional<Boolean?> = Optional.Absent
) : Query<GetDepartmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDepartmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDepartmentsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under a root field named "data" on the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  )
  .selections(GetDepartmentsQuerySelections.__root)
  .build()

  data class Data(
    val departments: Departments
  ) : Query.Data

  /**
   * Neither edges nor any of its entries is null.
   */
  data class Departments(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
    val __typename: String
  )

  data class PageInfo(
    val totalCount: Int,
    val __typename: String
  )

  data class Edge(
    val node: Node,
    val __typename: String
  )

  data class Node(
    val id: String,
    val key: String,
    @Deprecated(message = "Use status instead.")
    val active: Boolean?,
    val text: String,
    val parent: Parent?,
    val legacyRrId: String?,
    val __typename: String
  )

  data class Parent(
    val id: String,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4ab706ae85c85de4364854514bee95c4a3257a8a96b59a289ad4aa7b1146bcd9"

    /**
     * The dollar signs are escaped so Kotlin keeps the GraphQL variable names literally instead of
     * interpolating them.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getDepartments(\$filter: QueryEntitiesFilter, \$first: Int, \$includeLegacyRrId: Boolean = false ) { departments(filter: \$filter, first: \$first) { pageInfo { totalCount __typename } edges { node { id key active text: name parent { id __typename } legacyRrId @include(if: \$includeLegacyRrId) __typename } __typename } __typename } }"

    const val OPERATION_NAME: String = "getDepartments"
  }
}
