/*
 * Writes the query's variables as JSON for the request; the adapter is write-only, since fromJson
 * always throws. Each variable is an Optional, and only Present ones are written, so an Absent
 * variable is left out of the JSON entirely while Present(null) is sent as an explicit null.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.network.RewardRedemptionsQuery
import com.ixtadex.network.type.adapter.yeiApi_RewardRedemptionStatus_ResponseAdapter

public object RewardRedemptionsQuery_VariablesAdapter : Adapter<RewardRedemptionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardRedemptionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardRedemptionsQuery,
  ) {
    // The present() adapter unwraps Optional.Present before writing; for example, Present(20) is
    // written as "first": 20.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through the enum adapter made nullable, so Present(null) still writes a JSON
      // null rather than failing.
      yeiApi_RewardRedemptionStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }

    if (value.needingModeration is Optional.Present) {
      writer.name("needingModeration")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.needingModeration)
    }
  }
}
