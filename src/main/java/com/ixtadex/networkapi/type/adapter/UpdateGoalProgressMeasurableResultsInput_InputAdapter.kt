/*
 * Serializes one measurable result of a goal-progress update as its id and its integer progress,
 * and writes both keys every time. The goal-progress adapter calls it for each element of its
 * measurableResults array, through obj(), which adds the braces.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.UpdateGoalProgressMeasurableResultsInput

/**
 * Writes UpdateGoalProgressMeasurableResultsInput as the members of a JSON object; obj() adds the
 * braces. Input types are only sent, so fromJson throws.
 */
object UpdateGoalProgressMeasurableResultsInput_InputAdapter : Adapter<UpdateGoalProgressMeasurableResultsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalProgressMeasurableResultsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGoalProgressMeasurableResultsInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("progress")
    // The progress is written as a JSON number exactly as given, and no range check is made here.
    IntAdapter.toJson(writer, customScalarAdapters, value.progress)
  }
}
