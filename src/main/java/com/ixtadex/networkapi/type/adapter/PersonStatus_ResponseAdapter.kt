package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.PersonStatus

/**
 * Reads and writes PersonStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object PersonStatus_ResponseAdapter : Adapter<PersonStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonStatus {
    val rawValue = reader.nextString()!!
    return PersonStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonStatus) {
    writer.value(value.rawValue)
  }
}
