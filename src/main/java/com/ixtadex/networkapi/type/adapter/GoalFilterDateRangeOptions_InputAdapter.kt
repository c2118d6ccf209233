/*
 * Sends a date range with both ends required, writing from and then to through the adapter that
 * customScalarAdapters holds for the Date scalar.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.GoalFilterDateRangeOptions

/**
 * Writes GoalFilterDateRangeOptions as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws.
 */
object GoalFilterDateRangeOptions_InputAdapter : Adapter<GoalFilterDateRangeOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalFilterDateRangeOptions {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalFilterDateRangeOptions) {
    // Each name call must come before its value so the writer pairs them as one object member.
    writer.name("from")
    // The java.util.Date is encoded by the registered Date adapter, so the wire format is whatever
    // that adapter produces.
    customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).toJson(writer, customScalarAdapters, value.to)
  }
}
