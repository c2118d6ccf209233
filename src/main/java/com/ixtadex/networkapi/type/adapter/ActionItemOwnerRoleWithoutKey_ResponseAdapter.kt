package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithoutKey

/**
 * Reads and writes ActionItemOwnerRoleWithoutKey as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ActionItemOwnerRoleWithoutKey_ResponseAdapter : Adapter<ActionItemOwnerRoleWithoutKey> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItemOwnerRoleWithoutKey {
    val rawValue = reader.nextString()!!
    return ActionItemOwnerRoleWithoutKey.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItemOwnerRoleWithoutKey) {
    writer.value(value.rawValue)
  }
}
