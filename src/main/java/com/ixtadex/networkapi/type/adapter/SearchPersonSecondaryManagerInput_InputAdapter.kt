package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.SearchPersonSecondaryManagerInput

/**
 * Writes SearchPersonSecondaryManagerInput as the members of a JSON object; obj() adds the braces.
 * Input types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object SearchPersonSecondaryManagerInput_InputAdapter : Adapter<SearchPersonSecondaryManagerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPersonSecondaryManagerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPersonSecondaryManagerInput) {
    writer.name("provider")
    PersonIdentityProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.fallbackToPrimaryManager is Optional.Present) {
      writer.name("fallbackToPrimaryManager")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fallbackToPrimaryManager)
    }
  }
}
