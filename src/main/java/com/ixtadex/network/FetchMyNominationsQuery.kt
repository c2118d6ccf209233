/*
 * Builds the Apollo query that fetches one page of the caller's own nominations for a single
 * award. Apollo calls serializeVariables to write awardId, pageSize and after, then parses the
 * reply with the adapter from adapter() into the nested Data, YeiApi_award, Nominations, Edge and
 * Node classes. To page, pass the last PageInfo.endCursor as after while hasNextPage is true.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.FetchMyNominationsQuery_ResponseAdapter
import com.ixtadex.network.adapter.FetchMyNominationsQuery_VariablesAdapter
import com.ixtadex.network.selections.FetchMyNominationsQuerySelections
import java.util.Date

/**
 * Leaving after as Optional.Absent omits the variable, so the query starts from the first page.
 */
data class FetchMyNominationsQuery(
  val awardId: String,
  val pageSize: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<FetchMyNominationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchMyNominationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      FetchMyNominationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", com.ixtadex.network.type.Query.type
      ).selections(FetchMyNominationsQuerySelections.__root).build()

  data class Data(
    val yeiApi_award: YeiApi_award?,
  ) : Query.Data

  data class YeiApi_award(
    val nominations: Nominations?,
  )

  /**
   * The edges list and each of its entries may be null, so callers must skip null edges and null
   * nodes.
   */
  data class Nominations(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node?,
    val cursor: String,
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  /**
   * createdAt arrives as a custom scalar and is turned into a Date through the
   * CustomScalarAdapters handed to the generated adapters.
   */
  data class Node(
    val id: String,
    val createdAt: Date,
    val coreValue: String?,
    val nominee: Nominee,
    val rationale: String,
    val skills: List<String>?,
  )

  data class Nominee(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "40978437573db764964651d9373a98289363b01c1515bd53bc2530acc8c48bbc"

    /**
     * The ${'$'} escapes keep Kotlin from reading the GraphQL variables as string templates;
     * viewAsUser and byMe restrict results to nominations the viewer made.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query FetchMyNominations(${'$'}awardId: ID!, ${'$'}pageSize: Int!, ${'$'}after: String) { yeiApi_award(id: ${'$'}awardId, viewAsUser: true) { nominations(first: ${'$'}pageSize, after: ${'$'}after, byMe: true) { edges { node { id createdAt coreValue nominee { id } rationale skills } cursor } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } } }"

    const val OPERATION_NAME: String = "FetchMyNominations"
  }
}
