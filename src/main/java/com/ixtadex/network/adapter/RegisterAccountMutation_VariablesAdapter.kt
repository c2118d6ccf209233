/*
 * Serializes the variables of the register-account mutation as name/value pairs in a fixed order,
 * writing into an object the caller has already opened. Reading is not supported: fromJson always
 * throws IllegalStateException, so this adapter works only in the write direction.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.RegisterAccountMutation

object RegisterAccountMutation_VariablesAdapter : Adapter<RegisterAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterAccountMutation,
  ) {
    // Each name is written before its value, and every field is written unconditionally. All
    // values are strings except terms: a false terms is written as the bare boolean false, while a
    // dobMonth of 04 is written as a JSON string rather than a number.
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)

    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("employeeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)

    writer.name("dobMonth")
    StringAdapter.toJson(writer, customScalarAdapters, value.dobMonth)

    writer.name("dobDay")
    StringAdapter.toJson(writer, customScalarAdapters, value.dobDay)

    writer.name("terms")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.terms)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
