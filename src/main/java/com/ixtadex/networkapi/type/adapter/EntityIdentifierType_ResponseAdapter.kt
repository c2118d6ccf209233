package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.EntityIdentifierType

/**
 * Reads and writes EntityIdentifierType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object EntityIdentifierType_ResponseAdapter : Adapter<EntityIdentifierType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityIdentifierType {
    val rawValue = reader.nextString()!!
    return EntityIdentifierType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityIdentifierType) {
    writer.value(value.rawValue)
  }
}
