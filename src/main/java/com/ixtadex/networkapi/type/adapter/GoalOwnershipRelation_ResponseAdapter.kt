package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalOwnershipRelation

/**
 * Reads and writes GoalOwnershipRelation as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalOwnershipRelation_ResponseAdapter : Adapter<GoalOwnershipRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalOwnershipRelation {
    val rawValue = reader.nextString()!!
    return GoalOwnershipRelation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalOwnershipRelation) {
    writer.value(value.rawValue)
  }
}
