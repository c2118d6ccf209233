package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.KazooModule

/**
 * Reads and writes KazooModule as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object KazooModule_ResponseAdapter : Adapter<KazooModule> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KazooModule {
    val rawValue = reader.nextString()!!
    return KazooModule.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KazooModule) {
    writer.value(value.rawValue)
  }
}
