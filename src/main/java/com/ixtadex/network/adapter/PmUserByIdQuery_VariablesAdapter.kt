package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.network.PmUserByIdQuery

/**
 * Writes the variables of PmUserByIdQuery. Variables are only sent, never read back, so fromJson
 * throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit null.
 */
object PmUserByIdQuery_VariablesAdapter : Adapter<PmUserByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PmUserByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PmUserByIdQuery) {
    if (value.hgId is Optional.Present) {
      writer.name("hgId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hgId)
    }
  }
}
