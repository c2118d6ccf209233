/*
 * Sends one MuteActionItemInput as the $input variable, written by
 * DismissActionItemMutation_VariablesAdapter. The reply is read by
 * DismissActionItemMutation_ResponseAdapter into the chain Data, then MuteActionItem, then Event,
 * whose shape follows the document's selection events { id }. id, document and name are fixed by
 * the companion constants for every instance.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.DismissActionItemMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.DismissActionItemMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.DismissActionItemMutationSelections
import com.ixtadex.networkapi.type.MuteActionItemInput

/**
 * Dismisses an action item through the server's muteActionItem field; only the ids of the
 * events it touched come back.
 */
data class DismissActionItemMutation(
  val input: MuteActionItemInput,
) : Mutation<DismissActionItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DismissActionItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the reply's data is read as one whole JSON object.
   */
  override fun adapter(): Adapter<Data> = DismissActionItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixtadex.networkapi.type.Mutation.type)
      .selections(DismissActionItemMutationSelections.__root)
      .build()

  data class Data(
    val muteActionItem: MuteActionItem,
  ) : Mutation.Data

  /**
   * events is a non-null List in Kotlin, so a reply with no events is held as an empty list, never
   * as null.
   */
  data class MuteActionItem(
    val events: List<Event>,
  )

  data class Event(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d4dc9635de3a7605d85007f642252edf54d2f4873f413442e7c3812276e07eba"

    /**
     * The $ is escaped so that Kotlin keeps $input literal instead of interpolating a Kotlin
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation dismissActionItem(\$input: MuteActionItemInput!) { muteActionItem(input: \$input) { events { id } } }"

    const val OPERATION_NAME: String = "dismissActionItem"
  }
}
