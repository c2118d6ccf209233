package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.LegacyActionItemUserRole

/**
 * Reads and writes LegacyActionItemUserRole as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object LegacyActionItemUserRole_ResponseAdapter : Adapter<LegacyActionItemUserRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyActionItemUserRole {
    val rawValue = reader.nextString()!!
    return LegacyActionItemUserRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegacyActionItemUserRole) {
    writer.value(value.rawValue)
  }
}
