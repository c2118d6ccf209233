package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.RichTextContentInput

/**
 * Writes RichTextContentInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null)
 * writes an explicit null.
 */
object RichTextContentInput_InputAdapter : Adapter<RichTextContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RichTextContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RichTextContentInput) {
    if (value.json is Optional.Present) {
      writer.name("json")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.json)
    }
    if (value.html is Optional.Present) {
      writer.name("html")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.html)
    }
  }
}
