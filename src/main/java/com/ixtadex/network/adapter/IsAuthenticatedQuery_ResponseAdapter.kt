/*
 * Reads and writes the IsAuthenticatedQuery response, whose only field is a nullable boolean. A
 * JSON null and a missing field both give Data(isAuthenticated = null).
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.IsAuthenticatedQuery

object IsAuthenticatedQuery_ResponseAdapter {
  object Data : Adapter<IsAuthenticatedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("isAuthenticated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsAuthenticatedQuery.Data {
      var isAuthenticated: Boolean? = null

      // A repeated isAuthenticated name overwrites the earlier value, so the last one read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAuthenticated = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return IsAuthenticatedQuery.Data(
              isAuthenticated = isAuthenticated
      )
    }

    /**
     * Writes only the name-value pair. The enclosing object must already be open, since this
     * method makes no beginObject or endObject call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsAuthenticatedQuery.Data
    ) {
      writer.name("isAuthenticated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthenticated)
    }
  }
}
