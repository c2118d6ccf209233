package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalType

/**
 * Reads and writes GoalType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalType_ResponseAdapter : Adapter<GoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalType {
    val rawValue = reader.nextString()!!
    return GoalType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalType) {
    writer.value(value.rawValue)
  }
}
