/*
 * Writes CloseGoalMutation's one variable, goalInput. It uses the same
 * CreateOrUpdateGoalInput_InputAdapter that CreateGoalMutation's variables use.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.CloseGoalMutation
import com.ixtadex.networkapi.type.adapter.CreateOrUpdateGoalInput_InputAdapter

/**
 * Writes the variables of CloseGoalMutation. Variables are only sent, never read back, so fromJson
 * throws.
 */
object CloseGoalMutation_VariablesAdapter : Adapter<CloseGoalMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseGoalMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * obj() makes the input adapter emit its fields inside a JSON object. The result is
   * {"goalInput": {...}} within the variables object the caller has opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseGoalMutation) {
    writer.name("goalInput")
    CreateOrUpdateGoalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.goalInput)
  }
}
