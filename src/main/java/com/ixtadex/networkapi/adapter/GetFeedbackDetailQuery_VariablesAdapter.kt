/*
 * Writes GetFeedbackDetailQuery's one variable, id, as a plain JSON string.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetFeedbackDetailQuery

/**
 * Writes the variables of GetFeedbackDetailQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object GetFeedbackDetailQuery_VariablesAdapter : Adapter<GetFeedbackDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbackDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * id has no Optional wrapper, so the key is written on every call. With id "42", the caller's
   * open variables object gains "id": "42", and the key must match $id in the query's document.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbackDetailQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
