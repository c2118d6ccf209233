/*
 * Serializes an UpdateMeasurableResultFromGoalInput into GraphQL JSON, writing each of its seven
 * fields only when it is Optional.Present, in a fixed order. Strings and ints go through the
 * library's nullable scalar adapters, type goes through MeasurableResultType_ResponseAdapter, and
 * dueDate goes through whatever adapter the caller's CustomScalarAdapters holds for the Date
 * scalar.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.UpdateMeasurableResultFromGoalInput

object UpdateMeasurableResultFromGoalInput_InputAdapter :
    Adapter<UpdateMeasurableResultFromGoalInput> {
  // Input objects are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMeasurableResultFromGoalInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateMeasurableResultFromGoalInput,
  ) {
    // Even id is optional here: if it is Absent, no id key is written at all.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.target is Optional.Present) {
      writer.name("target")
      // NullableIntAdapter writes Present(null) as null and Present(5) as 5. No range check is
      // applied to target or progress.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.target)
    }
    if (value.progress is Optional.Present) {
      writer.name("progress")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.progress)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      MeasurableResultType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.dueDate is Optional.Present) {
      writer.name("dueDate")
      // The Date scalar's adapter is looked up in the CustomScalarAdapters passed in at write
      // time. How a java.util.Date is rendered therefore depends on what the caller registered for
      // Date.type.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.dueDate)
    }
  }
}
