package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.MonthDayInput

/**
 * Writes MonthDayInput as the members of a JSON object; obj() adds the braces. Input types are only
 * sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes an
 * explicit null.
 */
object MonthDayInput_InputAdapter : Adapter<MonthDayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthDayInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MonthDayInput) {
    writer.name("month")
    IntAdapter.toJson(writer, customScalarAdapters, value.month)
    writer.name("day")
    IntAdapter.toJson(writer, customScalarAdapters, value.day)
    if (value.nullify is Optional.Present) {
      writer.name("nullify")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.nullify)
    }
  }
}
