package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalPrivacy

/**
 * Reads and writes GoalPrivacy as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object GoalPrivacy_ResponseAdapter : Adapter<GoalPrivacy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalPrivacy {
    val rawValue = reader.nextString()!!
    return GoalPrivacy.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalPrivacy) {
    writer.value(value.rawValue)
  }
}
