package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.network.FetchMyNomineesQuery

/**
 * Writes the variables of FetchMyNomineesQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object FetchMyNomineesQuery_VariablesAdapter : Adapter<FetchMyNomineesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNomineesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNomineesQuery) {
    writer.name("awardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.awardId)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
