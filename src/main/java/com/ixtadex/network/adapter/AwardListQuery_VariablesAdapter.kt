/*
 * Serializes AwardListQuery's four optional variables for Apollo, writing first, after, status and
 * answered in that fixed order, each only when it is Optional.Present.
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
import com.ixtadex.network.AwardListQuery
import com.ixtadex.network.type.adapter.yeiApi_AwardStatus_ResponseAdapter

/**
 * Writes the variables of AwardListQuery. Variables are only sent, never read back, so fromJson
 * throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit null.
 */
object AwardListQuery_VariablesAdapter : Adapter<AwardListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: first = Present(20), after = Absent, status = Absent and answered = Present(null)
   * write first: 20 and answered: null and nothing else. With all four Absent, nothing is written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardListQuery) {
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional.Present before the nullable inner adapter writes its value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status needs nullable() added to its enum adapter because Present may hold null; the
      // Nullable adapters above already allow null.
      yeiApi_AwardStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.answered is Optional.Present) {
      writer.name("answered")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.answered)
    }
  }
}
