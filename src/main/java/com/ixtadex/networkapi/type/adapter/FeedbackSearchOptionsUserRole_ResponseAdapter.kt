package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSearchOptionsUserRole

/**
 * Reads and writes FeedbackSearchOptionsUserRole as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackSearchOptionsUserRole_ResponseAdapter : Adapter<FeedbackSearchOptionsUserRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSearchOptionsUserRole {
    val rawValue = reader.nextString()!!
    return FeedbackSearchOptionsUserRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSearchOptionsUserRole) {
    writer.value(value.rawValue)
  }
}
