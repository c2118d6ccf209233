/*
 * Defines a cursor-paged GraphQL query for incentive claims and the typed shape of its reply, for
 * the Apollo runtime. The query's optional arguments are written out as variables by the variables
 * adapter. The response JSON is read into Data by the response adapter. The claim details on each
 * node come from the IncentiveClaimFields fragment.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetIncentiveClaimsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetIncentiveClaimsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.IncentiveClaimFields
import com.ixtadex.networkapi.selections.GetIncentiveClaimsQuerySelections
import com.ixtadex.networkapi.type.IncentiveClaimsFilterInput
import com.ixtadex.networkapi.type.IncentiveClaimsSortInput

/**
 * Every argument defaults to Optional.Absent, so the variable is left out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
public data class GetIncentiveClaimsQuery(
  public val filter: Optional<IncentiveClaimsFilterInput?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val last: Optional<Int?> = Optional.Absent,
  public val before: Optional<String?> = Optional.Absent,
  public val sort: Optional<List<IncentiveClaimsSortInput>?> = Optional.Absent,
) : Query<GetIncentiveClaimsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query object, so the adapter decides how each of the six Optional fields is
    // written.
    GetIncentiveClaimsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetIncentiveClaimsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema Query type, with the
   * selections that match the operation text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  ).selections(GetIncentiveClaimsQuerySelections.__root).build()

  public data class Data(
    public val incentiveClaims: IncentiveClaims,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "3c834f8a9e927dd737bfeecbc846f26f177a273cf8e5c91e64e82dac8ef7d6b9"

    /**
     * A getter rather than a const, so the string is built on each access. Each ${'$'} yields a
     * literal dollar sign for the GraphQL variables. Both fragments the query spreads are appended
     * after the operation.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetIncentiveClaims(${'$'}filter: IncentiveClaimsFilterInput, ${'$'}first: Int, ${'$'}after: String, ${'$'}last: Int, ${'$'}before: String, ${'$'}sort: [IncentiveClaimsSortInput!]) { incentiveClaims(filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after, last: ${'$'}last, before: ${'$'}before, sort: ${'$'}sort) { pageInfo { totalCount hasNextPage hasPreviousPage startCursor endCursor __typename } edges { cursor node { __typename ...IncentiveClaimFields } __typename } __typename } }  fragment IncentivesComponentFragment on Incentive { id name status promotion isBookmarked claimRestrictions claimType startsAt endsAt maxClaimFrequency { limit timePeriod isUnlimited __typename } pointValue description proofTypes image autoClaimAction autoClaimCriteriaType autoClaimCriteriaNumericThreshold __typename }  fragment IncentiveClaimFields on IncentiveClaim { id incentive { __typename ...IncentivesComponentFragment } claimant { id name __typename } status proofReference { id __typename } proofs { __typename ... on UrlProofPayload { type value __typename } ... on TextProofPayload { type claimantResponse { json html __typename } __typename } ... on FileProofPayload { id claimId type fileUpload { id fileName fileSize url mimeType owner { name __typename } __typename } __typename } } disposition { __typename ... on IncentiveClaimApproval { moderator { person { id name __typename } robot __typename } __typename } ... on IncentiveClaimDenial { moderator { person { id name __typename } robot __typename } reason __typename } } createdAt updatedAt __typename }"

    public const val OPERATION_NAME: String = "GetIncentiveClaims"
  }

  /**
   * One page of results, with edges in the order the server returned them.
   */
  public data class IncentiveClaims(
    public val pageInfo: PageInfo,
    public val edges: List<Edge>,
    public val __typename: String,
  )

  /**
   * When hasNextPage is true, endCursor can be passed back as after to fetch the following page.
   * The cursors are nullable, for example on an empty page.
   */
  public data class PageInfo(
    public val totalCount: Int,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
    public val startCursor: String?,
    public val endCursor: String?,
    public val __typename: String,
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node,
    public val __typename: String,
  )

  /**
   * The fragment's fields stay grouped under incentiveClaimFields instead of being copied onto
   * Node.
   */
  public data class Node(
    public val __typename: String,
    public val incentiveClaimFields: IncentiveClaimFields,
  )
}
