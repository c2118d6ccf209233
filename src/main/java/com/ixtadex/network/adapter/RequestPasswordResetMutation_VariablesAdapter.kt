/*
 * Writes subdomain then email as plain JSON string members, always in that order, into an object
 * the caller has already opened. Neither value is optional, so both keys appear on every call.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.RequestPasswordResetMutation

/**
 * Writes the variables of RequestPasswordResetMutation. Variables are only sent, never read back,
 * so fromJson throws.
 */
object RequestPasswordResetMutation_VariablesAdapter : Adapter<RequestPasswordResetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation) {
    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
    // email is a non-null String, so StringAdapter never writes a JSON null here.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
