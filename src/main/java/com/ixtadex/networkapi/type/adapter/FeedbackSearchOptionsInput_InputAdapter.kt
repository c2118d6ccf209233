/*
 * Serializes a feedback search filter into the JSON body of a GraphQL request, one key per filter
 * field. Every field is an Optional, and only Present fields are written: an Absent field leaves
 * its key out entirely, while Present(null) writes an explicit JSON null. Nested filter objects
 * and user filters go to their own input adapters through obj(), which opens and closes the nested
 * JSON object around them. There is no reading path, and decoding always throws.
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
import com.ixtadex.networkapi.type.FeedbackSearchOptionsInput

public object FeedbackSearchOptionsInput_InputAdapter : Adapter<FeedbackSearchOptionsInput> {
  /**
   * Input objects only travel from client to server, so any attempt to decode one fails at once
   * with IllegalStateException instead of building a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedbackSearchOptionsInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only, with no beginObject or endObject, so the caller must already
   * have opened the enclosing JSON object. Keys come out in the order of the checks below. An
   * input with every field Absent writes nothing.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackSearchOptionsInput,
  ) {
    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archived)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      FeedbackType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }

    // The chain reads inside out: present() unwraps the Optional, nullable() turns a null list
    // into JSON null, list() writes an array, and StringAdapter writes each element, which must be
    // non-null. For example, Present(listOf("a", "b")) becomes "userIds":["a","b"].
    if (value.userIds is Optional.Present) {
      writer.name("userIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.userIds)
    }

    if (value.currentUserRole is Optional.Present) {
      writer.name("currentUserRole")
      FeedbackSearchOptionsUserRole_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.currentUserRole)
    }

    // Each user filter is written as its own nested object by FeedbackUserFilter_InputAdapter,
    // wrapped by obj(). An empty list writes an empty array, which is not the same as leaving the
    // key out.
    if (value.users is Optional.Present) {
      writer.name("users")
      FeedbackUserFilter_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.users)
    }

    if (value.overdue is Optional.Present) {
      writer.name("overdue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.overdue)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      FeedbackFilterStatus_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }

    if (value.simpleSearch is Optional.Present) {
      writer.name("simpleSearch")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.simpleSearch)
    }

    if (value.respondentStatus is Optional.Present) {
      writer.name("respondentStatus")
      FeedbackResponseStatus_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.respondentStatus)
    }

    // dueDate, dateInitiated and createdBetween are each written by their own date filter adapter,
    // not a shared one.
    if (value.dueDate is Optional.Present) {
      writer.name("dueDate")
      FeedbackDueDateFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dueDate)
    }

    if (value.dateInitiated is Optional.Present) {
      writer.name("dateInitiated")
      FeedbackInitiatedDateFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dateInitiated)
    }

    if (value.includeOverdue is Optional.Present) {
      writer.name("includeOverdue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeOverdue)
    }

    if (value.createdBetween is Optional.Present) {
      writer.name("createdBetween")
      FeedbackCreatedBetweenDateFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdBetween)
    }

    // formId and formIds are independent keys that may both be sent, and nothing here reconciles
    // them.
    if (value.formId is Optional.Present) {
      writer.name("formId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.formId)
    }

    if (value.formIds is Optional.Present) {
      writer.name("formIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.formIds)
    }

    if (value.read is Optional.Present) {
      writer.name("read")
      FeedbackReadStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.read)
    }

    if (value.excludeById is Optional.Present) {
      writer.name("excludeById")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludeById)
    }

    if (value.includeAnonymous is Optional.Present) {
      writer.name("includeAnonymous")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeAnonymous)
    }
  }
}
