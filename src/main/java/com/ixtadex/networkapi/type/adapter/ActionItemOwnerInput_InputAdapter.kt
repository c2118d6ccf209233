package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.ActionItemOwnerInput

/**
 * Writes ActionItemOwnerInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null)
 * writes an explicit null.
 */
object ActionItemOwnerInput_InputAdapter : Adapter<ActionItemOwnerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItemOwnerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItemOwnerInput) {
    writer.name("role")
    ActionItemOwnerRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
  }
}
