package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.DirectoryEventPersonRole

/**
 * Reads and writes DirectoryEventPersonRole as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object DirectoryEventPersonRole_ResponseAdapter : Adapter<DirectoryEventPersonRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectoryEventPersonRole {
    val rawValue = reader.nextString()!!
    return DirectoryEventPersonRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectoryEventPersonRole) {
    writer.value(value.rawValue)
  }
}
