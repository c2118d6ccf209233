package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.EntityIdentifierInput

/**
 * Writes EntityIdentifierInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws.
 */
object EntityIdentifierInput_InputAdapter : Adapter<EntityIdentifierInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityIdentifierInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityIdentifierInput) {
    writer.name("type")
    EntityIdentifierType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
