package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.FeedbackDueDateFilterInput

/**
 * Writes FeedbackDueDateFilterInput as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object FeedbackDueDateFilterInput_InputAdapter : Adapter<FeedbackDueDateFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackDueDateFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackDueDateFilterInput) {
    if (value.from is Optional.Present) {
      writer.name("from")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
