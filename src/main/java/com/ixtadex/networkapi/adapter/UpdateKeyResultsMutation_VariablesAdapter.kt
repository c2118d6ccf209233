/*
 * Serializes the variables of UpdateKeyResultsMutation. Its one variable, sent under the JSON key
 * query, holds an UpdateGoalProgressInput object written by its input adapter and is emitted on
 * every call.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.UpdateKeyResultsMutation
import com.ixtadex.networkapi.type.adapter.UpdateGoalProgressInput_InputAdapter

/**
 * Writes the variables of UpdateKeyResultsMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object UpdateKeyResultsMutation_VariablesAdapter : Adapter<UpdateKeyResultsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeyResultsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeyResultsMutation) {
    writer.name("query")
    // The key is query, not input as in the other mutation adapters here, and a variables key has
    // to match the variable name the operation declares.
    UpdateGoalProgressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.query)
  }
}
