package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.HierarchicalEntityOperator

/**
 * Reads and writes HierarchicalEntityOperator as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object HierarchicalEntityOperator_ResponseAdapter : Adapter<HierarchicalEntityOperator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HierarchicalEntityOperator {
    val rawValue = reader.nextString()!!
    return HierarchicalEntityOperator.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HierarchicalEntityOperator) {
    writer.value(value.rawValue)
  }
}
