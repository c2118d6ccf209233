/*
 * Writes CreateGoalMutation's one variable, query, as a CreateOrUpdateGoalInput object.
 * CloseGoalMutation sends the same input type, but under goalInput instead.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.CreateGoalMutation
import com.ixtadex.networkapi.type.adapter.CreateOrUpdateGoalInput_InputAdapter

/**
 * Writes the variables of CreateGoalMutation. Variables are only sent, never read back, so fromJson
 * throws.
 */
object CreateGoalMutation_VariablesAdapter : Adapter<CreateGoalMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGoalMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds one key to an object the caller has already opened, so the variables end up as {"query":
   * {...}}. The inner fields are written by CreateOrUpdateGoalInput_InputAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGoalMutation) {
    writer.name("query")
    CreateOrUpdateGoalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.query)
  }
}
