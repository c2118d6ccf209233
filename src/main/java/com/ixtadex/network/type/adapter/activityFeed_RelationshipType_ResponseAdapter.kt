package com.ixtadex.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.type.activityFeed_RelationshipType

/**
 * Reads and writes activityFeed_RelationshipType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object activityFeed_RelationshipType_ResponseAdapter : Adapter<activityFeed_RelationshipType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): activityFeed_RelationshipType {
    val rawValue = reader.nextString()!!
    return activityFeed_RelationshipType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: activityFeed_RelationshipType) {
    writer.value(value.rawValue)
  }
}
