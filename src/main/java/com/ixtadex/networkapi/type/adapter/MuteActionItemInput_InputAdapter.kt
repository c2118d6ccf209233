package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.MuteActionItemInput

/**
 * Writes MuteActionItemInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws.
 */
object MuteActionItemInput_InputAdapter : Adapter<MuteActionItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteActionItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteActionItemInput) {
    writer.name("actionItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actionItemId)
  }
}
