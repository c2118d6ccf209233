package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.LegacyActionType

/**
 * Reads and writes LegacyActionType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object LegacyActionType_ResponseAdapter : Adapter<LegacyActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyActionType {
    val rawValue = reader.nextString()!!
    return LegacyActionType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegacyActionType) {
    writer.value(value.rawValue)
  }
}
