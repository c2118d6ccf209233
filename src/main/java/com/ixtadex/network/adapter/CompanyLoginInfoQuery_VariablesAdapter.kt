/*
 * Serializes the query's subdomain and access token as two string members, subdomain first, into a
 * JSON object the caller has already opened. Nothing here begins or ends an object.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.CompanyLoginInfoQuery

/**
 * Writes the variables of CompanyLoginInfoQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object CompanyLoginInfoQuery_VariablesAdapter : Adapter<CompanyLoginInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyLoginInfoQuery {
    // Throws before reading anything, so the reader is left where it was.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyLoginInfoQuery) {
    writer.name("subdomain")
    // Both values are non-null Strings, so StringAdapter writes each as a plain JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
