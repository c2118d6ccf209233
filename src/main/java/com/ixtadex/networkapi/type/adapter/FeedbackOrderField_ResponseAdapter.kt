package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackOrderField

/**
 * Reads and writes FeedbackOrderField as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackOrderField_ResponseAdapter : Adapter<FeedbackOrderField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackOrderField {
    val rawValue = reader.nextString()!!
    return FeedbackOrderField.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackOrderField) {
    writer.value(value.rawValue)
  }
}
