package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.RegisterAccountMutation

/**
 * Only serializes the mutation's variables; reading them back is not supported.
 */
object RegisterAccountMutation_VariablesAdapter : Adapter<RegisterAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterAccountMutation {
    // Always throws, since variables are only ever written into a request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterAccountMutation,
  ) {
    // Writes bare name/value pairs without opening an object, so the caller must already have
    // begun one. All ten fields are written in this order, each through a non-null adapter.
    writer.name("accessToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    writer.name("subdomain")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)

    writer.name("firstName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("employeeId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)

    writer.name("dobMonth")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dobMonth)

    writer.name("dobDay")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dobDay)

    writer.name("terms")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.terms)

    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("password")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
