/*
 * Builds a paged GraphQL query for users who can be nominated for one award, narrowed by a search
 * term. When the query runs, Apollo writes the four variables through serializeVariables, sends
 * the OPERATION_DOCUMENT text, and reads the reply with adapter() into Data. The nested classes
 * follow the selection, from award to the eligibleNominees connection, its edges with node and
 * cursor, and pageInfo. A later page is asked for with a new instance whose after holds a cursor
 * from an earlier reply.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.SearchElegibleNomineesQuery_ResponseAdapter
import com.ixtadex.network.adapter.SearchElegibleNomineesQuery_VariablesAdapter
import com.ixtadex.network.fragment.UserFragment
import com.ixtadex.network.selections.SearchElegibleNomineesQuerySelections

data class SearchElegibleNomineesQuery(
  /**
   * The award for which we're fetching eligible nominees
   */
  val awardId: String,
  /**
   * Keyword to search for (to filter results)
   */
  val searchTerm: String,
  /**
   * Number of results per page to retrieve
   */
  val pageSize: Int,
  /**
   * Use the last cursor retrieved during a previous request
   * to retrieve data which follows that cursor
   */
  val after: Optional<String> = Optional.Absent
) : Query<SearchElegibleNomineesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the fields of this instance into the request, including after
   * whether it is absent or present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SearchElegibleNomineesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchElegibleNomineesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the schema's Query type, which Apollo uses to read and
   * write its normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = com.ixtadex.network.type.Query.type
  ).selections(SearchElegibleNomineesQuerySelections.__root).build()

  /**
   * The award, its connection, the edges list and each edge are all nullable, so callers must
   * check every level before they read a user.
   */
  data class Data(
    val yeiApi_award: YeiApi_award?
  ) : Query.Data

  data class YeiApi_award(
    val eligibleNominees: EligibleNominees?
  )

  data class EligibleNominees(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  )

  /**
   * Each edge has a cursor even when its node is null.
   */
  data class Edge(
    val node: Node?,
    val cursor: String
  )

  /**
   * The user's profile fields are reached through userFragment.
   */
  data class Node(
    val __typename: String,
    val userFragment: UserFragment
  )

  /**
   * Both cursors are nullable, so a missing endCursor must be handled before it is passed as
   * after.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7e61113415f320d4e6a15f19cc2253835d71995a4d3328c497001443d43bb023"

    /**
     * pageSize is sent as first, and viewAsUser is fixed to true. The getter builds the string
     * again on each read, and each ${'$'} puts a literal dollar sign into the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchElegibleNominees(${'$'}awardId: ID!, ${'$'}searchTerm: String!, ${'$'}pageSize: Int!, ${'$'}after: String) { yeiApi_award(id: ${'$'}awardId, viewAsUser: true) { eligibleNominees(first: ${'$'}pageSize, after: ${'$'}after, search: ${'$'}searchTerm) { edges { node { __typename ...UserFragment } cursor } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } } }  fragment UserFragment on yeiApi_User { id firstName lastName name initials jobTitle primaryGroup image30 image50 image70 image160 imageUpdatedAt startDate birthDay birthMonth }"

    const val OPERATION_NAME: String = "SearchElegibleNominees"
  }
}
