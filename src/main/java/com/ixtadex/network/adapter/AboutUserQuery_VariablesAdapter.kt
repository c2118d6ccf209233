/*
 * Serializes AboutUserQuery's variables for Apollo: the single id variable, as a string under the
 * key id.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.AboutUserQuery

/**
 * Writes the variables of AboutUserQuery. Variables are only sent, never read back, so fromJson
 * throws.
 */
object AboutUserQuery_VariablesAdapter : Adapter<AboutUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes a bare name-value pair without beginObject or endObject, so the writer must already be
   * inside an object; id is non-null and is always written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
