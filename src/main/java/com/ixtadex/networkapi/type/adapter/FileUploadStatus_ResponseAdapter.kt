package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FileUploadStatus

/**
 * Reads and writes FileUploadStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FileUploadStatus_ResponseAdapter : Adapter<FileUploadStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileUploadStatus {
    val rawValue = reader.nextString()!!
    return FileUploadStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileUploadStatus) {
    writer.value(value.rawValue)
  }
}
