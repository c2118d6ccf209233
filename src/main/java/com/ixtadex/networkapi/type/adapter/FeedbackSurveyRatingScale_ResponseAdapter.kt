package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScale

/**
 * Reads and writes FeedbackSurveyRatingScale as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackSurveyRatingScale_ResponseAdapter : Adapter<FeedbackSurveyRatingScale> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSurveyRatingScale {
    val rawValue = reader.nextString()!!
    return FeedbackSurveyRatingScale.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSurveyRatingScale) {
    writer.value(value.rawValue)
  }
}
