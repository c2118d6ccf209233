/*
 * Defines a GraphQL query that fetches one page of the nominations the current user has made for a
 * given award, using the Apollo Kotlin runtime. Apollo writes the three constructor values as
 * variables through the variables adapter, sends the query text, and parses the response through
 * the response adapter into the nested data classes. To page through results, a caller passes the
 * previous page's endCursor as after and stops when hasNextPage is false.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.FetchMyNomineesQuery_ResponseAdapter
import com.ixtadex.network.adapter.FetchMyNomineesQuery_VariablesAdapter
import com.ixtadex.network.fragment.UserFragment
import com.ixtadex.network.selections.FetchMyNomineesQuerySelections

/**
 * after defaults to Optional.Absent, so a first-page request leaves the after variable out
 * entirely rather than sending null.
 */
data class FetchMyNomineesQuery(
  val awardId: String,
  val pageSize: Int,
  val after: Optional<String> = Optional.Absent,
) : Query<FetchMyNomineesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchMyNomineesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchMyNomineesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  ).selections(FetchMyNomineesQuerySelections.__root).build()

  data class Data(
    val yeiApi_award: YeiApi_award?,
  ) : Query.Data

  data class YeiApi_award(
    val nominations: Nominations?,
  )

  data class Nominations(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node?,
    val cursor: String,
  )

  data class Node(
    val nominee: Nominee,
  )

  /**
   * __typename and userFragment are both read from the same nominee JSON object; the fragment's
   * fields are not nested under a separate key.
   */
  data class Nominee(
    val __typename: String,
    val userFragment: UserFragment,
  )

  /**
   * startCursor and endCursor are nullable, so an empty page may carry no cursor to continue from.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  companion object {
    /**
     * ${'$'} produces a literal dollar sign so Kotlin does not treat the variable names as string
     * templates; the fragment definition is appended because the query text spreads UserFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchMyNominees(${'$'}awardId: ID!, ${'$'}pageSize: Int!, ${'$'}after: String) { yeiApi_award(id: ${'$'}awardId, viewAsUser: true) { nominations(first: ${'$'}pageSize, after: ${'$'}after, byMe: true) { edges { node { nominee { __typename ...UserFragment } } cursor } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } } }  fragment UserFragment on yeiApi_User { id firstName lastName name initials jobTitle primaryGroup image30 image50 image70 image160 imageUpdatedAt startDate birthDay birthMonth }"

    const val OPERATION_ID: String = "4421838de5ebcc2648a7681fbf309bbd0d6b9da771b7ec8cfcb8f4a5795770d4"

    const val OPERATION_NAME: String = "FetchMyNominees"
  }
}
