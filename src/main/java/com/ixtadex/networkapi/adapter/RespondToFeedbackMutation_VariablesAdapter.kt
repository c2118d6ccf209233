/*
 * Serializes the variables of RespondToFeedbackMutation as a single input key whose value is an
 * object written by RespondToFeedbackInput_InputAdapter. The key is emitted on every call without
 * an Optional check, so this variable is required.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.RespondToFeedbackMutation
import com.ixtadex.networkapi.type.adapter.RespondToFeedbackInput_InputAdapter

/**
 * Writes the variables of RespondToFeedbackMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object RespondToFeedbackMutation_VariablesAdapter : Adapter<RespondToFeedbackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondToFeedbackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RespondToFeedbackMutation) {
    writer.name("input")
    // obj() wraps the input adapter's output in beginObject and endObject, so the input's fields
    // end up inside the object named above.
    RespondToFeedbackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
