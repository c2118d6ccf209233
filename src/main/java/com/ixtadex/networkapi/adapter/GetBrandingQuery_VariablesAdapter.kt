package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetBrandingQuery

/**
 * Writes the variables of GetBrandingQuery. Variables are only sent, never read back, so fromJson
 * throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit null.
 */
object GetBrandingQuery_VariablesAdapter : Adapter<GetBrandingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrandingQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrandingQuery) {
    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
  }
}
