package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalRiskStatus

/**
 * Reads and writes GoalRiskStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalRiskStatus_ResponseAdapter : Adapter<GoalRiskStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalRiskStatus {
    val rawValue = reader.nextString()!!
    return GoalRiskStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalRiskStatus) {
    writer.value(value.rawValue)
  }
}
