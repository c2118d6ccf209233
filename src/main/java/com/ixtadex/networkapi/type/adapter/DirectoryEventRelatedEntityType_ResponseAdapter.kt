package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.DirectoryEventRelatedEntityType

/**
 * Reads and writes DirectoryEventRelatedEntityType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object DirectoryEventRelatedEntityType_ResponseAdapter : Adapter<DirectoryEventRelatedEntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectoryEventRelatedEntityType {
    val rawValue = reader.nextString()!!
    return DirectoryEventRelatedEntityType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectoryEventRelatedEntityType) {
    writer.value(value.rawValue)
  }
}
