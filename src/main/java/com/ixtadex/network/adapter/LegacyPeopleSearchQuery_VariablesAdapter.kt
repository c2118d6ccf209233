package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.network.LegacyPeopleSearchQuery
import com.ixtadex.network.type.adapter.directory_PeopleSearchService_ResponseAdapter

/**
 * Writes the variables of LegacyPeopleSearchQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object LegacyPeopleSearchQuery_VariablesAdapter : Adapter<LegacyPeopleSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyPeopleSearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegacyPeopleSearchQuery) {
    writer.name("term")
    StringAdapter.toJson(writer, customScalarAdapters, value.term)
    if (value.service is Optional.Present) {
      writer.name("service")
      directory_PeopleSearchService_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.service)
    }
  }
}
