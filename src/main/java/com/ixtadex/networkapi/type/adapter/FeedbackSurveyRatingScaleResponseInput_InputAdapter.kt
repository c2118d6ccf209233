package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSurveyRatingScaleResponseInput

/**
 * Writes FeedbackSurveyRatingScaleResponseInput as the members of a JSON object; obj() adds the
 * braces. Input types are only sent, so fromJson throws.
 */
object FeedbackSurveyRatingScaleResponseInput_InputAdapter : Adapter<FeedbackSurveyRatingScaleResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSurveyRatingScaleResponseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSurveyRatingScaleResponseInput) {
    writer.name("answer")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.answer)
  }
}
