/*
 * Serializes a goal-progress update into the request variables. toJson writes id and riskStatus on
 * every call, then writes completed and measurableResults only when they are Present. The results
 * list is written one element at a time through the measurable-results adapter, and obj() wraps
 * each element in its own braces.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.UpdateGoalProgressInput

/**
 * Writes UpdateGoalProgressInput as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object UpdateGoalProgressInput_InputAdapter : Adapter<UpdateGoalProgressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalProgressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGoalProgressInput) {
    // StringAdapter and the enum adapter take non-optional values, so these two keys appear in
    // every request body.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("riskStatus")
    GoalRiskStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.riskStatus)
    if (value.completed is Optional.Present) {
      writer.name("completed")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.completed)
    }
    if (value.measurableResults is Optional.Present) {
      writer.name("measurableResults")
      // The wrappers act from the inside out: obj() gives each result its braces, list() writes a
      // JSON array, and present() unwraps the Optional. Two results therefore give
      // "measurableResults":[{"id":…,"progress":…},{"id":…,"progress":…}].
      UpdateGoalProgressMeasurableResultsInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.measurableResults)
    }
  }
}
