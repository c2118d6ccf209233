package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.ActivityFeedBackground

/**
 * Reads and writes ActivityFeedBackground as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object ActivityFeedBackground_ResponseAdapter : Adapter<ActivityFeedBackground> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityFeedBackground {
    val rawValue = reader.nextString()!!
    return ActivityFeedBackground.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityFeedBackground) {
    writer.value(value.rawValue)
  }
}
