/*
 * Converts the decline-feedback mutation result between JSON and Kotlin objects in both
 * directions. Data reads the single "declineFeedback" object and hands it to DeclineFeedback,
 * which holds an optional list of error strings and the type name. Fields are read in any order,
 * and only the fields the Kotlin constructors cannot do without are forced non-null.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.DeclineFeedbackMutation

/**
 * Response adapters for [DeclineFeedbackMutation] and nested types.
 */
object DeclineFeedbackMutation_ResponseAdapter {


  object Data : Adapter<DeclineFeedbackMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "declineFeedback"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFeedbackMutation.Data {
      var _declineFeedback: DeclineFeedbackMutation.DeclineFeedback? = null
      while (true) {
        // Only index 0 is handled; any other result stops the loop once the object's fields are
        // used up.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _declineFeedback = DeclineFeedback.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Throws if "declineFeedback" was absent, since Data needs it.
      return DeclineFeedbackMutation.Data(
          _declineFeedback!!
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFeedbackMutation.Data) {
      writer.name("declineFeedback")
      DeclineFeedback.obj().toJson(writer, customScalarAdapters, value.declineFeedback)
    }
  }


  object DeclineFeedback : Adapter<DeclineFeedbackMutation.DeclineFeedback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "errors",
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFeedbackMutation.DeclineFeedback {
      var _errors: List<String>? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The list is nullable, so "errors": null gives a null list; an empty JSON array gives
            // an empty list instead.
            _errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // __typename must be present, while errors may stay null when the key is missing.
      return DeclineFeedbackMutation.DeclineFeedback(
          _errors,
          _typename!!
      )
    }

    /**
     * Emits both keys every time, writing a JSON null for errors when the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFeedbackMutation.DeclineFeedback) {
      writer.name("errors")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
