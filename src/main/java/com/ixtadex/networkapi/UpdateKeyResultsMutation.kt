/*
 * Defines a GraphQL mutation that updates goal progress and returns the affected goal in full card
 * detail. The variables adapter writes the single UpdateGoalProgressInput. The reply is parsed
 * into Data, whose UpdateGoalProgress holds the typename plus the GoalMutationPayload fragment
 * with errors and the goal. rootField() describes the same selections, starting from the root data
 * field, for code that walks the response field by field.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.UpdateKeyResultsMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.UpdateKeyResultsMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalMutationPayload
import com.ixtadex.networkapi.selections.UpdateKeyResultsMutationSelections
import com.ixtadex.networkapi.type.UpdateGoalProgressInput

data class UpdateKeyResultsMutation(
  val query: UpdateGoalProgressInput,
) : Mutation<UpdateKeyResultsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateKeyResultsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateKeyResultsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Mutation.type,
  ).selections(selections = UpdateKeyResultsMutationSelections.__root).build()

  data class Data(
    val updateGoalProgress: UpdateGoalProgress,
  ) : Mutation.Data

  /**
   * __typename sits beside the fragment data because the selection requests it next to the
   * ...GoalMutationPayload spread.
   */
  data class UpdateGoalProgress(
    val __typename: String,
    val goalMutationPayload: GoalMutationPayload,
  )

  companion object {
    const val OPERATION_ID: String =
        "9ea0b38d04113642df5042870d81154f1fcfb70d5fe4b6812f62cc751b1e38de"

    const val OPERATION_NAME: String = "UpdateKeyResults"

    /**
     * GoalMutationPayload spreads GoalCardFragment on goal, so both fragment definitions follow
     * the operation; GraphQL does not care about their order within the string. measurableResults
     * is a connection, read through pageInfo.totalCount and through edges that each carry a cursor
     * and a node. A field added here appears in Data only if the response adapter also reads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateKeyResults(${'$'}query: UpdateGoalProgressInput!) { updateGoalProgress(input: ${'$'}query) { __typename ...GoalMutationPayload } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }  fragment GoalMutationPayload on GoalMutationPayload { errors goal { __typename ...GoalCardFragment } }"
  }
}
