package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.PersonIdentityInput

/**
 * Writes PersonIdentityInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws.
 */
object PersonIdentityInput_InputAdapter : Adapter<PersonIdentityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonIdentityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonIdentityInput) {
    writer.name("provider")
    PersonIdentityProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
