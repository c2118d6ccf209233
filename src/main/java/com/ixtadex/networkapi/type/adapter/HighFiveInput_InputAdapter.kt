package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ixtadex.networkapi.type.HighFiveInput

/**
 * Writes HighFiveInput as the members of a JSON object; obj() adds the braces. Input types are only
 * sent, so fromJson throws.
 */
object HighFiveInput_InputAdapter : Adapter<HighFiveInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveInput) {
    writer.name("contentIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.contentIds)
  }
}
