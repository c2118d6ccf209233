package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithKey

/**
 * Reads and writes ActionItemOwnerRoleWithKey as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ActionItemOwnerRoleWithKey_ResponseAdapter : Adapter<ActionItemOwnerRoleWithKey> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItemOwnerRoleWithKey {
    val rawValue = reader.nextString()!!
    return ActionItemOwnerRoleWithKey.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItemOwnerRoleWithKey) {
    writer.value(value.rawValue)
  }
}
