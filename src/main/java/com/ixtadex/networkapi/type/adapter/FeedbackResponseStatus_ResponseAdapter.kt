package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackResponseStatus

/**
 * Reads and writes FeedbackResponseStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackResponseStatus_ResponseAdapter : Adapter<FeedbackResponseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackResponseStatus {
    val rawValue = reader.nextString()!!
    return FeedbackResponseStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackResponseStatus) {
    writer.value(value.rawValue)
  }
}
