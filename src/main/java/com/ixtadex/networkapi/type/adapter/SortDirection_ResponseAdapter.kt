package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.SortDirection

/**
 * Reads and writes SortDirection as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object SortDirection_ResponseAdapter : Adapter<SortDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortDirection {
    val rawValue = reader.nextString()!!
    return SortDirection.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortDirection) {
    writer.value(value.rawValue)
  }
}
