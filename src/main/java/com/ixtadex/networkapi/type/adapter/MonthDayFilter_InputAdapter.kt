package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.MonthDayFilter

/**
 * Writes MonthDayFilter as the members of a JSON object; obj() adds the braces. Input types are
 * only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes
 * an explicit null.
 */
object MonthDayFilter_InputAdapter : Adapter<MonthDayFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthDayFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MonthDayFilter) {
    writer.name("operator")
    DateFilterOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    if (value.value is Optional.Present) {
      writer.name("value")
      MonthDayInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
