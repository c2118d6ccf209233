package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalOwnerHierarchy

/**
 * Reads and writes GoalOwnerHierarchy as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalOwnerHierarchy_ResponseAdapter : Adapter<GoalOwnerHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalOwnerHierarchy {
    val rawValue = reader.nextString()!!
    return GoalOwnerHierarchy.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalOwnerHierarchy) {
    writer.value(value.rawValue)
  }
}
