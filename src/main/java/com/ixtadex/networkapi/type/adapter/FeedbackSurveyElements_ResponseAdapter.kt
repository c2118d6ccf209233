package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSurveyElements

/**
 * Reads and writes FeedbackSurveyElements as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackSurveyElements_ResponseAdapter : Adapter<FeedbackSurveyElements> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSurveyElements {
    val rawValue = reader.nextString()!!
    return FeedbackSurveyElements.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSurveyElements) {
    writer.value(value.rawValue)
  }
}
