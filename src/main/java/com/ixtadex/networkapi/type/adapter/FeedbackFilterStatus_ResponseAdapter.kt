package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackFilterStatus

/**
 * Reads and writes FeedbackFilterStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackFilterStatus_ResponseAdapter : Adapter<FeedbackFilterStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackFilterStatus {
    val rawValue = reader.nextString()!!
    return FeedbackFilterStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackFilterStatus) {
    writer.value(value.rawValue)
  }
}
