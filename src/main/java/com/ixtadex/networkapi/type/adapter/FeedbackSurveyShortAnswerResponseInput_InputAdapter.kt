package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSurveyShortAnswerResponseInput

/**
 * Writes FeedbackSurveyShortAnswerResponseInput as the members of a JSON object; obj() adds the
 * braces. Input types are only sent, so fromJson throws.
 */
object FeedbackSurveyShortAnswerResponseInput_InputAdapter : Adapter<FeedbackSurveyShortAnswerResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSurveyShortAnswerResponseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSurveyShortAnswerResponseInput) {
    writer.name("answerText")
    StringAdapter.toJson(writer, customScalarAdapters, value.answerText)
  }
}
