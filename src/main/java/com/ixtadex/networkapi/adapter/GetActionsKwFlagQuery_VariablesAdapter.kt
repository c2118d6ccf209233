package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetActionsKwFlagQuery
import com.ixtadex.networkapi.type.adapter.ActionItemOwnerRole_ResponseAdapter

/**
 * Writes the variables of GetActionsKwFlagQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object GetActionsKwFlagQuery_VariablesAdapter : Adapter<GetActionsKwFlagQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionsKwFlagQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionsKwFlagQuery) {
    if (value.owner is Optional.Present) {
      writer.name("owner")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner)
    }
    writer.name("role")
    ActionItemOwnerRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
  }
}
