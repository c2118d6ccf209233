package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalOwnerStatus

/**
 * Reads and writes GoalOwnerStatus as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalOwnerStatus_ResponseAdapter : Adapter<GoalOwnerStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalOwnerStatus {
    val rawValue = reader.nextString()!!
    return GoalOwnerStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalOwnerStatus) {
    writer.value(value.rawValue)
  }
}
