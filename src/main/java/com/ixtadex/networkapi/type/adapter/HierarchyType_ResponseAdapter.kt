package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.HierarchyType

/**
 * Reads and writes HierarchyType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object HierarchyType_ResponseAdapter : Adapter<HierarchyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HierarchyType {
    val rawValue = reader.nextString()!!
    return HierarchyType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HierarchyType) {
    writer.value(value.rawValue)
  }
}
