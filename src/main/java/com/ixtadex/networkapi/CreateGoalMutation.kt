/*
 * Wraps one GraphQL mutation that creates or updates a goal, together with the adapters Apollo
 * uses to send it and to parse the reply. The query value passed to the constructor is written out
 * as the $query variable by serializeVariables. The server's JSON comes back through adapter()
 * into Data. rootField() exposes the same selection tree starting at the top of the response.
 * Since this is a data class, two instances built from equal inputs compare equal.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.CreateGoalMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.CreateGoalMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalMutationPayload
import com.ixtadex.networkapi.selections.CreateGoalMutationSelections
import com.ixtadex.networkapi.type.CreateOrUpdateGoalInput

data class CreateGoalMutation(
  val query: CreateOrUpdateGoalInput,
) : Mutation<CreateGoalMutation.Data> {
  /**
   * Returns the fixed identifier from the companion object; with persisted queries, Apollo can
   * send this identifier instead of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads this instance's query property, which becomes the $query
    // variable that the document declares as non-null.
    CreateGoalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes one whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateGoalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data and typed as the schema's Mutation type, so its selections line up
    // with the top level of the JSON reply.
    return CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Mutation.type
    ).selections(CreateGoalMutationSelections.__root).build()
  }

  data class Data(
    val createOrUpdateGoal: CreateOrUpdateGoal,
  ) : Mutation.Data

  /**
   * Apart from __typename, no goal fields are copied here; they arrive inside GoalMutationPayload,
   * matching the fragment spread in the document.
   */
  data class CreateOrUpdateGoal(
    val __typename: String,
    val goalMutationPayload: GoalMutationPayload,
  )

  companion object {
    /**
     * id() returns this string as is; it is kept apart from OPERATION_DOCUMENT, so editing the
     * document text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "45da9133b489a3379f72d0b034e70fa4f1f01ec7db56efba20910df2b244abb1"

    /**
     * The minimized GraphQL document being sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateGoal(\$query: CreateOrUpdateGoalInput!) { createOrUpdateGoal(input: \$query) { __typename ...GoalMutationPayload } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }  fragment GoalMutationPayload on GoalMutationPayload { errors goal { __typename ...GoalCardFragment } }"

    /**
     * Matches the name CreateGoal written in the document; name() returns it.
     */
    const val OPERATION_NAME: String = "CreateGoal"
  }
}
