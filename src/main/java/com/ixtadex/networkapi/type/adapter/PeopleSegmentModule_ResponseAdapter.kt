package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.PeopleSegmentModule

/**
 * Reads and writes PeopleSegmentModule as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object PeopleSegmentModule_ResponseAdapter : Adapter<PeopleSegmentModule> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSegmentModule {
    val rawValue = reader.nextString()!!
    return PeopleSegmentModule.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSegmentModule) {
    writer.value(value.rawValue)
  }
}
