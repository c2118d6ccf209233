/*
 * Translates one enum between its raw server string and its Kotlin constant; fromJson reads,
 * toJson writes, and the two share no state.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.HierarchicalEntityFilterRelationshipType

/**
 * Reads and writes HierarchicalEntityFilterRelationshipType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object HierarchicalEntityFilterRelationshipType_ResponseAdapter : Adapter<HierarchicalEntityFilterRelationshipType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HierarchicalEntityFilterRelationshipType {
    // The !! makes a JSON null fail here with a NullPointerException instead of mapping to any
    // constant.
    val rawValue = reader.nextString()!!
    return HierarchicalEntityFilterRelationshipType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HierarchicalEntityFilterRelationshipType) {
    // Writes a bare JSON string with no key; the caller that owns the enclosing object or list
    // places it.
    writer.value(value.rawValue)
  }
}
