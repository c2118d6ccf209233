/*
 * Converts the respond-to-feedback mutation result between JSON and its Kotlin model: Data reads
 * the required respondToFeedback object through the RespondToFeedback adapter, which holds an
 * optional list of error strings and a required __typename. Reading collects fields into locals
 * until selectName returns an unlisted result, and writing emits every field in a fixed order.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.RespondToFeedbackMutation

object RespondToFeedbackMutation_ResponseAdapter {
  object Data : Adapter<RespondToFeedbackMutation.Data> {
    val RESPONSE_NAMES = listOf("respondToFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondToFeedbackMutation.Data {
      var _respondToFeedback: RespondToFeedbackMutation.RespondToFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _respondToFeedback = RespondToFeedback.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RespondToFeedbackMutation.Data(
        respondToFeedback = _respondToFeedback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RespondToFeedbackMutation.Data
    ) {
      writer.name("respondToFeedback")
      RespondToFeedback.obj().toJson(writer, customScalarAdapters, value.respondToFeedback)
    }
  }

  object RespondToFeedback : Adapter<RespondToFeedbackMutation.RespondToFeedback> {
    /**
     * Index 0 is errors and index 1 is __typename in the when below.
     */
    val RESPONSE_NAMES = listOf("errors", "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondToFeedbackMutation.RespondToFeedback {
      var _errors: List<String>? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but its entries are read with the non-null
          // StringAdapter, because nullable() wraps only the list and not its elements.
          0 -> _errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing errors field leaves errors null, while a missing __typename throws at !!.
      return RespondToFeedbackMutation.RespondToFeedback(
        errors = _errors,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RespondToFeedbackMutation.RespondToFeedback
    ) {
      writer.name("errors")
      // A null errors list is written out as JSON null rather than being omitted.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
