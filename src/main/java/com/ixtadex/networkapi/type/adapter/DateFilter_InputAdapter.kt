package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.DateFilter

/**
 * Writes DateFilter as the members of a JSON object; obj() adds the braces. Input types are only
 * sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes an
 * explicit null.
 */
object DateFilter_InputAdapter : Adapter<DateFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateFilter) {
    writer.name("operator")
    DateFilterOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    if (value.value is Optional.Present) {
      writer.name("value")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
