package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.PersonIdentityProvider

/**
 * Reads and writes PersonIdentityProvider as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object PersonIdentityProvider_ResponseAdapter : Adapter<PersonIdentityProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonIdentityProvider {
    val rawValue = reader.nextString()!!
    return PersonIdentityProvider.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonIdentityProvider) {
    writer.value(value.rawValue)
  }
}
