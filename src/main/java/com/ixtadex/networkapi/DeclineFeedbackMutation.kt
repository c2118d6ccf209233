/*
 * Describes the declineFeedback mutation to the Apollo runtime. id, document and name come from
 * the companion constants, so every instance shares them whatever its variables are. The two
 * fields go out through DeclineFeedbackMutation_VariablesAdapter, and the reply is parsed by
 * DeclineFeedbackMutation_ResponseAdapter into Data. The keys that adapter writes must match the
 * $feedbackId and $declineNote names declared in the document.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.DeclineFeedbackMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.DeclineFeedbackMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.DeclineFeedbackMutationSelections

/**
 * Declines a feedback request. feedbackId and declineNote are sent as two variables and joined
 * into the input object inside the document.
 */
data class DeclineFeedbackMutation(
  val feedbackId: String,
  val declineNote: Optional<String?> = Optional.Absent,
) : Mutation<DeclineFeedbackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * feedbackId is always written, but declineNote only when it is Present. So
   * DeclineFeedbackMutation("f1") sends just feedbackId, and the note is left out rather than sent
   * as null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclineFeedbackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeclineFeedbackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixtadex.networkapi.type.Mutation.type)
      .selections(DeclineFeedbackMutationSelections.__root)
      .build()

  data class Data(
    val declineFeedback: DeclineFeedback,
  ) : Mutation.Data

  data class DeclineFeedback(
    val errors: List<String>?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "cfcc7bda86ba3e3a04e3efd689ce47f1d9f3315bdbeb8ec14a0684727fba5f3e"

    /**
     * The selection set here, errors and __typename, is exactly the two fields of DeclineFeedback,
     * so the two must change together.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation declineFeedback(\$feedbackId: ID!, \$declineNote: String) { declineFeedback(input: { feedbackId: \$feedbackId declineNote: \$declineNote } ) { errors __typename } }"

    const val OPERATION_NAME: String = "declineFeedback"
  }
}
