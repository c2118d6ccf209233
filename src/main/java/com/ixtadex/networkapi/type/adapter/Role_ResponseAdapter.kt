package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.Role

/**
 * Reads and writes Role as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object Role_ResponseAdapter : Adapter<Role> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role {
    val rawValue = reader.nextString()!!
    return Role.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Role) {
    writer.value(value.rawValue)
  }
}
