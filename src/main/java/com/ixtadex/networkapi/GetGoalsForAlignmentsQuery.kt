/*
 * Describes a GraphQL query that searches for goals a goal can be aligned with, filtered by one
 * GoalType. The goalType property is written out as the $goalType variable by the variables
 * adapter. The response adapter parses the reply into Data, then SearchGoalsForAlignment, then a
 * list of Goal values. Each Goal keeps its __typename next to a GoalCardFragment that holds the
 * card fields. The query text carries the fragment definition after the query itself.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetGoalsForAlignmentsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetGoalsForAlignmentsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.selections.GetGoalsForAlignmentsQuerySelections
import com.ixtadex.networkapi.type.GoalType

/**
 * As a data class, two queries with the same goalType are equal and hash alike, unlike the
 * variable-free capabilities query, which compares only by class.
 */
public data class GetGoalsForAlignmentsQuery(
  public val goalType: GoalType,
) : Query<GetGoalsForAlignmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passing this lets the variables adapter read goalType and write it under the variable name the
   * document declares.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetGoalsForAlignmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetGoalsForAlignmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.ixtadex.networkapi.type.Query.type
      ).selections(GetGoalsForAlignmentsQuerySelections.__root).build()

  /**
   * The search result is nullable, so callers must tell a missing result apart from one whose
   * goals list is empty.
   */
  public data class Data(
    public val searchGoalsForAlignment: SearchGoalsForAlignment?,
  ) : Query.Data

  public data class SearchGoalsForAlignment(
    public val goals: List<Goal>,
  )

  /**
   * Card fields are not copied into Goal. They live in the nested GoalCardFragment object, so any
   * code that reads a goal's details goes through goalCardFragment.
   */
  public data class Goal(
    public val __typename: String,
    public val goalCardFragment: GoalCardFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "941df0979513eea559896a0a9f75b9c38078bec2e41c673e8ca9d8c2e2ab1f1a"

    /**
     * In a Kotlin string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * string template. The GoalCardFragment definition is appended because the query spreads that
     * fragment, and a document that uses a fragment must also define it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getGoalsForAlignments(${'$'}goalType: GoalType!) { searchGoalsForAlignment(input: { type: ${'$'}goalType } ) { goals { __typename ...GoalCardFragment } } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }"


    public const val OPERATION_NAME: String = "getGoalsForAlignments"
  }
}
