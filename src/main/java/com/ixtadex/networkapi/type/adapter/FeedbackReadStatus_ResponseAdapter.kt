package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackReadStatus

/**
 * Reads and writes FeedbackReadStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackReadStatus_ResponseAdapter : Adapter<FeedbackReadStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackReadStatus {
    val rawValue = reader.nextString()!!
    return FeedbackReadStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackReadStatus) {
    writer.value(value.rawValue)
  }
}
