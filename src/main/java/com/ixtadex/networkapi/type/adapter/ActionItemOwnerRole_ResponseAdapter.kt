package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ActionItemOwnerRole

/**
 * Reads and writes ActionItemOwnerRole as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ActionItemOwnerRole_ResponseAdapter : Adapter<ActionItemOwnerRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItemOwnerRole {
    val rawValue = reader.nextString()!!
    return ActionItemOwnerRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItemOwnerRole) {
    writer.value(value.rawValue)
  }
}
