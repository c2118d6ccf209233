/*
 * Defines the GetIncentives GraphQL query for the Apollo client, which fetches one cursor-paged
 * list of incentives. Optional filter, page size, cursor and sort arguments go into variables
 * through the generated variables adapter. The response adapter parses the reply into a tree of
 * nested data classes from Data down through Incentives, Edge and Node. The query text, its name
 * and its identifier come from constants in the companion object.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetIncentivesQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetIncentivesQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.IncentivesComponentFragment
import com.ixtadex.networkapi.selections.GetIncentivesQuerySelections
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.IncentivesFilterInput
import com.ixtadex.networkapi.type.IncentivesSortInput

/**
 * Each argument defaults to Optional.Absent, which Apollo leaves out of the variables entirely,
 * whereas Optional.Present(null) sends an explicit null.
 */
data class GetIncentivesQuery(
  val filter: Optional<IncentivesFilterInput?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val sort: Optional<List<IncentivesSortInput>?> = Optional.Absent,
) : Query<GetIncentivesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetIncentivesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetIncentivesQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled selection tree for the Query root, which Apollo's normalized cache walks when it
   * stores or reads this result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  ).selections(GetIncentivesQuerySelections.__root)
    .build()

  data class Data(
    val incentives: Incentives,
  ) : Query.Data

  /**
   * Neither edges nor any of its entries is null.
   */
  data class Incentives(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
    val __typename: String,
  )

  /**
   * When hasNextPage is true, endCursor is the value to reuse as after; either cursor may be null.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
    val totalCount: Int,
    val __typename: String,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
    val __typename: String,
  )

  /**
   * Fields from the IncentivesComponentFragment spread live in incentivesComponentFragment rather
   * than being flattened here, while the autoClaim fields are selected both directly and inside
   * the fragment.
   */
  data class Node(
    val __typename: String,
    val access: Access?,
    val autoClaimAction: IncentiveAutoClaimAction?,
    val autoClaimCriteriaType: IncentiveAutoClaimCriteriaType?,
    val autoClaimCriteriaNumericThreshold: Int?,
    val incentivesComponentFragment: IncentivesComponentFragment,
  )

  data class Access(
    val participants: Participants,
    val __typename: String,
  )

  data class Participants(
    val pageInfo: PageInfo1,
    val __typename: String,
  )

  /**
   * Numbered to avoid a clash with the outer PageInfo; it carries only the participant count under
   * access.
   */
  data class PageInfo1(
    val totalCount: Int,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f739a387649239045d23ade3cce75cfa731a8a5e17ffd66400333d36905e62ac"

    /**
     * Here ${'$'} yields a literal dollar sign for GraphQL variables; the text holds both the
     * query and the fragment definition it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetIncentives(${'$'}filter: IncentivesFilterInput, ${'$'}first: Int, ${'$'}after: String, ${'$'}sort: [IncentivesSortInput!]) { incentives(filter: ${'$'}filter, first: ${'$'}first, sort: ${'$'}sort, after: ${'$'}after) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor totalCount __typename } edges { cursor node { __typename ...IncentivesComponentFragment access { participants { pageInfo { totalCount __typename } __typename } __typename } autoClaimAction autoClaimCriteriaType autoClaimCriteriaNumericThreshold } __typename } __typename } }  fragment IncentivesComponentFragment on Incentive { id name status promotion isBookmarked claimRestrictions claimType startsAt endsAt maxClaimFrequency { limit timePeriod isUnlimited __typename } pointValue description proofTypes image autoClaimAction autoClaimCriteriaType autoClaimCriteriaNumericThreshold __typename }"

    const val OPERATION_NAME: String = "GetIncentives"
  }
}
