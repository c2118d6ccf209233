package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalStatus

/**
 * Reads and writes GoalStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalStatus_ResponseAdapter : Adapter<GoalStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalStatus {
    val rawValue = reader.nextString()!!
    return GoalStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalStatus) {
    writer.value(value.rawValue)
  }
}
