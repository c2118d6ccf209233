package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.DirectoryEventType

/**
 * Reads and writes DirectoryEventType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object DirectoryEventType_ResponseAdapter : Adapter<DirectoryEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectoryEventType {
    val rawValue = reader.nextString()!!
    return DirectoryEventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectoryEventType) {
    writer.value(value.rawValue)
  }
}
