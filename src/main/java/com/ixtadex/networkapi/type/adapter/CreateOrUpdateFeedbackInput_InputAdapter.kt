/*
 * Writes a CreateOrUpdateFeedbackInput as request JSON, emitting its eight fields in a fixed order
 * and skipping each one whose Optional is absent. A nested feedback response is delegated to
 * FeedbackResponseInput_InputAdapter, and the due date goes through whatever adapter
 * customScalarAdapters supplies for the Date scalar. toJson writes only names and values, never
 * beginObject, so it has to run inside an object already begun, for example by an obj() wrapper.
 * Reading this type from JSON is not supported.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.CreateOrUpdateFeedbackInput
import com.ixtadex.networkapi.type.Date

public object CreateOrUpdateFeedbackInput_InputAdapter : Adapter<CreateOrUpdateFeedbackInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackInput {
    // Any read throws, because this type only ever appears in variables sent to the server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrUpdateFeedbackInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.dueDate is Optional.Present) {
      writer.name("dueDate")
      // The Date scalar has no fixed adapter in this file, so the serializer is looked up on the
      // customScalarAdapters passed to this call, and the output depends on what is registered
      // there.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.dueDate)
    }
    if (value.subjectId is Optional.Present) {
      writer.name("subjectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subjectId)
    }
    if (value.formId is Optional.Present) {
      writer.name("formId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.formId)
    }
    if (value.participants is Optional.Present) {
      writer.name("participants")
      // Only the list may be null; its elements go through the non-null StringAdapter.
      // Present(listOf("a","b")) writes ["a","b"], and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.participants)
    }
    if (value.response is Optional.Present) {
      writer.name("response")
      // Here obj() supplies the braces that FeedbackResponseInput_InputAdapter.toJson does not
      // write itself.
      FeedbackResponseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.response)
    }
    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.archived)
    }
  }
}
