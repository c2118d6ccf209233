package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.GoalFilterStrictDateRange

/**
 * Writes GoalFilterStrictDateRange as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws.
 */
object GoalFilterStrictDateRange_InputAdapter : Adapter<GoalFilterStrictDateRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalFilterStrictDateRange {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalFilterStrictDateRange) {
    writer.name("from")
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}
