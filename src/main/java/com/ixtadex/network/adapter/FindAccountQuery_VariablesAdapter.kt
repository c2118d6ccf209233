/*
 * Serializes the variables of FindAccountQuery into JSON, writing seven named string values in a
 * fixed order; the adapter only writes.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.FindAccountQuery

object FindAccountQuery_VariablesAdapter : Adapter<FindAccountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FindAccountQuery {
    // Reading variables back is unsupported, so any call to fromJson fails with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FindAccountQuery
  ) {
    // Each variable goes through the non-null StringAdapter, so every value, dobMonth and dobDay
    // included, is sent as a JSON string; the surrounding braces are left to the caller.
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("dobMonth")
    StringAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.name("dobDay")
    StringAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.name("employeeID")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeID)
  }
}
