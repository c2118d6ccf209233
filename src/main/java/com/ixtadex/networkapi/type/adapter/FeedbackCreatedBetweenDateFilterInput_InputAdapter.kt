package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.FeedbackCreatedBetweenDateFilterInput

/**
 * Writes FeedbackCreatedBetweenDateFilterInput as the members of a JSON object; obj() adds the
 * braces. Input types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object FeedbackCreatedBetweenDateFilterInput_InputAdapter : Adapter<FeedbackCreatedBetweenDateFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackCreatedBetweenDateFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackCreatedBetweenDateFilterInput) {
    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).toJson(writer, customScalarAdapters, value.startDate)
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).present().toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
