package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.FeedbackUserFilter

/**
 * Writes FeedbackUserFilter as the members of a JSON object; obj() adds the braces. Input types are
 * only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null) writes
 * an explicit null.
 */
object FeedbackUserFilter_InputAdapter : Adapter<FeedbackUserFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackUserFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackUserFilter) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("role")
    FeedbackSearchOptionsUserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    if (value.feedbackType is Optional.Present) {
      writer.name("feedbackType")
      FeedbackType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.responderStatus is Optional.Present) {
      writer.name("responderStatus")
      FeedbackResponseStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.responderStatus)
    }
  }
}
