package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.RespondToFeedbackInput

/**
 * Writes RespondToFeedbackInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null)
 * writes an explicit null.
 */
object RespondToFeedbackInput_InputAdapter : Adapter<RespondToFeedbackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondToFeedbackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RespondToFeedbackInput) {
    writer.name("feedbackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
    writer.name("responses")
    FeedbackSurveyResponsePromptInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.responses)
    if (value.submit is Optional.Present) {
      writer.name("submit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.submit)
    }
  }
}
