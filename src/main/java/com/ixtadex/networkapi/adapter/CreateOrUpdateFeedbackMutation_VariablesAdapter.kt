/*
 * Writes CreateOrUpdateFeedbackMutation's one variable: its CreateOrUpdateFeedbackInput under the
 * key input, encoded by CreateOrUpdateFeedbackInput_InputAdapter.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.CreateOrUpdateFeedbackMutation
import com.ixtadex.networkapi.type.adapter.CreateOrUpdateFeedbackInput_InputAdapter

/**
 * Writes the variables of CreateOrUpdateFeedbackMutation. Variables are only sent, never read back,
 * so fromJson throws.
 */
object CreateOrUpdateFeedbackMutation_VariablesAdapter : Adapter<CreateOrUpdateFeedbackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * obj() opens and closes a JSON object around the input's fields. The result is {"input": {...}}
   * inside the variables object the caller has begun, and the key must match $input in the
   * mutation's document.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrUpdateFeedbackMutation) {
    writer.name("input")
    CreateOrUpdateFeedbackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
