package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.StringSearch

/**
 * Writes StringSearch as the members of a JSON object; obj() adds the braces. Input types are only
 * sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes an
 * explicit null.
 */
object StringSearch_InputAdapter : Adapter<StringSearch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringSearch {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringSearch) {
    writer.name("operator")
    StringSearchOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    if (value.value is Optional.Present) {
      writer.name("value")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
