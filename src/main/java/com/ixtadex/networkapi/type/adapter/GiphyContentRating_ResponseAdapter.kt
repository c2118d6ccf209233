package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GiphyContentRating

/**
 * Reads and writes GiphyContentRating as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GiphyContentRating_ResponseAdapter : Adapter<GiphyContentRating> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiphyContentRating {
    val rawValue = reader.nextString()!!
    return GiphyContentRating.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiphyContentRating) {
    writer.value(value.rawValue)
  }
}
