package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.UploadFileInput

/**
 * Writes UploadFileInput as the members of a JSON object; obj() adds the braces. Input types are
 * only sent, so fromJson throws.
 */
object UploadFileInput_InputAdapter : Adapter<UploadFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadFileInput) {
    writer.name("file")
    UploadAdapter.toJson(writer, customScalarAdapters, value.file)
  }
}
