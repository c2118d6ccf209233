package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.YeiApi_AdminNoteInput

/**
 * Writes YeiApi_AdminNoteInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws.
 */
object YeiApi_AdminNoteInput_InputAdapter : Adapter<YeiApi_AdminNoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YeiApi_AdminNoteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YeiApi_AdminNoteInput) {
    writer.name("rawContent")
    StringAdapter.toJson(writer, customScalarAdapters, value.rawContent)
  }
}
