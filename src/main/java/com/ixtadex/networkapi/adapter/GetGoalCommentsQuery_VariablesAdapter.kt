/*
 * Writes GetGoalCommentsQuery's one variable, goalId, as a plain JSON string.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetGoalCommentsQuery

/**
 * Writes the variables of GetGoalCommentsQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object GetGoalCommentsQuery_VariablesAdapter : Adapter<GetGoalCommentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalCommentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Always writes the key, since goalId is not Optional. A goalId of "g7" adds "goalId": "g7" to
   * the object the caller has opened, and the name must match $goalId in the query's document.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalCommentsQuery) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
