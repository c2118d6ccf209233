/*
 * Defines a GraphQL mutation that sends a RespondToFeedbackInput and gets back a list of error
 * strings. The client asks the instance for its id, document and name, and writes the variables
 * through serializeVariables. It reads the reply with the adapter from adapter(), which yields
 * Data wrapping a RespondToFeedback.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.RespondToFeedbackMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.RespondToFeedbackMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.RespondToFeedbackMutationSelections
import com.ixtadex.networkapi.type.RespondToFeedbackInput

data class RespondToFeedbackMutation(
  val input: RespondToFeedbackInput,
) : Mutation<RespondToFeedbackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is handed to the variables adapter, which receives this whole instance
   * rather than only input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RespondToFeedbackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RespondToFeedbackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Mutation.type,
  ).selections(selections = RespondToFeedbackMutationSelections.__root).build()

  data class Data(
    val respondToFeedback: RespondToFeedback,
  ) : Mutation.Data

  /**
   * errors is nullable, so callers have to handle a reply that carries null here as well as an
   * empty or filled list.
   */
  data class RespondToFeedback(
    val errors: List<String>?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7ec34bc4e162704a664de45fd37ce408a846d38ee877746da012b62774ac2876"

    const val OPERATION_NAME: String = "respondToFeedback"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the server sees $input declared
     * as a non-null RespondToFeedbackInput and passed to respondToFeedback.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation respondToFeedback(${'$'}input: RespondToFeedbackInput!) { respondToFeedback(input: ${'$'}input) { errors __typename } }"
  }
}
