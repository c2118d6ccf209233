package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.activityFeed_ActivityType

/**
 * Reads and writes activityFeed_ActivityType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object activityFeed_ActivityType_ResponseAdapter : Adapter<activityFeed_ActivityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): activityFeed_ActivityType {
    val rawValue = reader.nextString()!!
    return activityFeed_ActivityType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: activityFeed_ActivityType) {
    writer.value(value.rawValue)
  }
}
