package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackType

/**
 * Reads and writes FeedbackType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackType_ResponseAdapter : Adapter<FeedbackType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackType {
    val rawValue = reader.nextString()!!
    return FeedbackType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackType) {
    writer.value(value.rawValue)
  }
}
