/*
 * Describes the CloseGoal GraphQL mutation for an Apollo client. It holds one
 * CreateOrUpdateGoalInput, writes it as the $goalInput variable through the variables adapter, and
 * reads the reply into Data through the response adapter. The client gets the operation's identity
 * and text from id(), name() and document(), and the selection tree from rootField(). The reply
 * nests CreateOrUpdateGoal inside Data, and CreateOrUpdateGoal holds an optional Goal built from
 * GoalCardFragment, so a caller checks goal for null and reads errors before using the card.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.CloseGoalMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.CloseGoalMutation_VariablesAdapter
import com.ixtadex.networkapi.fragment.GoalCardFragment
import com.ixtadex.networkapi.selections.CloseGoalMutationSelections
import com.ixtadex.networkapi.type.CreateOrUpdateGoalInput

/**
 * goalInput fills the non-null $goalInput variable that OPERATION_DOCUMENT declares, and
 * serializeVariables writes it from this instance.
 */
data class CloseGoalMutation(
    val goalInput: CreateOrUpdateGoalInput,
) : Mutation<CloseGoalMutation.Data> {
  /**
   * createOrUpdateGoal has a non-null type, so a Data always holds one. Its errors list and each
   * entry in it may be null.
   */
  data class Data(
    val createOrUpdateGoal: CreateOrUpdateGoal,
  ) : Mutation.Data

  /**
   * The return object upon Goal creation or update.
   */
  data class CreateOrUpdateGoal(
    /**
     * Goal representation.
     */
    val goal: Goal?,
    val errors: List<String?>?,
    val __typename: String,
  )

  /**
   * Goal representation.
   */
  data class Goal(
    val __typename: String,
    val goalCardFragment: GoalCardFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "20cad4b2d66b18f789e9b330d1751e273937f5cde246eeaa25fbc7ba753176ae"

    const val OPERATION_NAME: String = "CloseGoal"

    /**
     * The getter rebuilds this string on each read. The text selects goal through
     * GoalCardFragment, plus errors and __typename, which matches the Data, CreateOrUpdateGoal and
     * Goal classes above.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CloseGoal(\$goalInput: CreateOrUpdateGoalInput!) { createOrUpdateGoal(input: \$goalInput) { goal { __typename ...GoalCardFragment } errors __typename } }  fragment GoalCardFragment on Goal { id name type createdAt description formattedStatus progress collaborators { id name profileImageUrl __typename } permissions { approve delete edit reopen setAwaitingApproval setAwaitingClosure setClosed setDraft setInProgress updateProgress reorder modifyOrphanedGoal __typename } riskStatus status statusLabel stateLabel statusVariant privacy startDate dueDate closeDate updatedAt type completed owner { id profileImageUrl name title status department { id name __typename } __typename } measurableResults { pageInfo { totalCount __typename } edges { cursor node { id createdAt updatedAt name description type target percentageCompleted progress progressText __typename } __typename } __typename } department { id name __typename } isShared isOverdue parent { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } children { id name progress type isShared status dueDate riskStatus department { id name __typename } __typename } categories { id archived description name __typename } __typename }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * this is passed so the adapter can read goalInput, and customScalarAdapters is passed so it can
   * handle any custom scalars inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CloseGoalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CloseGoalMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, is typed as the schema's Mutation type, and takes
   * CloseGoalMutationSelections.__root as its child selections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          "data", com.ixtadex.networkapi.type.Mutation.type
      )
          .selections(CloseGoalMutationSelections.__root)
          .build()
}
