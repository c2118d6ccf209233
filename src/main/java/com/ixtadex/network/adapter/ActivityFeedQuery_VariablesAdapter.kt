/*
 * Serializes the activity feed query's variables to JSON; reading them back is not supported. The
 * three Optional variables are written only when Present, while activityTypes and relationshipType
 * are always written, through the enum adapters for their types.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.network.ActivityFeedQuery
import com.ixtadex.network.type.adapter.activityFeed_ActivityType_ResponseAdapter
import com.ixtadex.network.type.adapter.activityFeed_RelationshipType_ResponseAdapter

public object ActivityFeedQuery_VariablesAdapter : Adapter<ActivityFeedQuery> {
  /**
   * Any call fails with this exception, so this adapter can only write.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivityFeedQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivityFeedQuery,
  ) {
    if (value.olderThan is Optional.Present) {
      writer.name("olderThan")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.olderThan)
    }
    // For first, Optional.Absent leaves the key out entirely, Optional.Present(null) writes
    // "first": null and Optional.Present(20) writes "first": 20; olderThan and groupIds follow the
    // same rule.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    // activityTypes is not Optional, so the key is always sent and each element goes through the
    // enum adapter.
    writer.name("activityTypes")
    activityFeed_ActivityType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.activityTypes)
    writer.name("relationshipType")
    activityFeed_RelationshipType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.relationshipType)
    if (value.groupIds is Optional.Present) {
      writer.name("groupIds")
      // present() unwraps the Optional, and nullable() lets a present null be written as JSON null
      // instead of a list of strings.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.groupIds)
    }
  }
}
