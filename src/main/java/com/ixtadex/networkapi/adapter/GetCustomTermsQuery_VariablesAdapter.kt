package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetCustomTermsQuery

/**
 * Writes the variables of GetCustomTermsQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object GetCustomTermsQuery_VariablesAdapter : Adapter<GetCustomTermsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomTermsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomTermsQuery) {
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
