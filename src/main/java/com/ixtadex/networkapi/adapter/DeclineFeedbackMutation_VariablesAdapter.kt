package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.DeclineFeedbackMutation

/**
 * Writes the variables of DeclineFeedbackMutation. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object DeclineFeedbackMutation_VariablesAdapter : Adapter<DeclineFeedbackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFeedbackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFeedbackMutation) {
    writer.name("feedbackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
    if (value.declineNote is Optional.Present) {
      writer.name("declineNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.declineNote)
    }
  }
}
