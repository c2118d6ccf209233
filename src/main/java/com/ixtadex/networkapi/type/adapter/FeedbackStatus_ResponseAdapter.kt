package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackStatus

/**
 * Reads and writes FeedbackStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackStatus_ResponseAdapter : Adapter<FeedbackStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackStatus {
    val rawValue = reader.nextString()!!
    return FeedbackStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackStatus) {
    writer.value(value.rawValue)
  }
}
