/*
 * Writes GetGoalsForAlignmentsQuery's one variable, goalType, an enum value.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetGoalsForAlignmentsQuery
import com.ixtadex.networkapi.type.adapter.GoalType_ResponseAdapter

/**
 * Writes the variables of GetGoalsForAlignmentsQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object GetGoalsForAlignmentsQuery_VariablesAdapter : Adapter<GetGoalsForAlignmentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsForAlignmentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * GoalType_ResponseAdapter, the adapter that reads this enum from responses, also writes it
   * here. goalType is not Optional, so the key is always written into the object the caller has
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsForAlignmentsQuery) {
    writer.name("goalType")
    GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
  }
}
