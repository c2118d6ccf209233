/*
 * Writes a FeedbackResponseInput as request JSON: the participant id, status, prompt answers and
 * decline note are each emitted only when their Optional is present. This adapter is reached
 * through CreateOrUpdateFeedbackInput_InputAdapter's obj() wrapper, which opens the surrounding
 * object. Reading is refused.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.FeedbackResponseInput

public object FeedbackResponseInput_InputAdapter : Adapter<FeedbackResponseInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackResponseInput {
    // Any read throws, because this type only travels from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackResponseInput,
  ) {
    if (value.participantId is Optional.Present) {
      writer.name("participantId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.participantId)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // The status is written through FeedbackResponseStatus_ResponseAdapter, and nullable()
      // writes a present null before that adapter is reached.
      FeedbackResponseStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.responses is Optional.Present) {
      writer.name("responses")
      // Each prompt answer becomes a separate object in an array, so Present(listOf(a, b)) writes
      // [{...},{...}] and Present(null) writes null.
      FeedbackSurveyResponsePromptInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.responses)
    }
    if (value.declineNote is Optional.Present) {
      // As with the other fields, Absent omits declineNote, while Present(null) sends an explicit
      // null.
      writer.name("declineNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.declineNote)
    }
  }
}
