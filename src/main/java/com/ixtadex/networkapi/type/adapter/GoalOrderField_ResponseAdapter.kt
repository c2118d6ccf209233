package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalOrderField

/**
 * Reads and writes GoalOrderField as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalOrderField_ResponseAdapter : Adapter<GoalOrderField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalOrderField {
    val rawValue = reader.nextString()!!
    return GoalOrderField.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalOrderField) {
    writer.value(value.rawValue)
  }
}
