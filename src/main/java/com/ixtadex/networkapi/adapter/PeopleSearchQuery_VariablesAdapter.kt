package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.PeopleSearchQuery
import com.ixtadex.networkapi.type.adapter.QueryPeopleInput_InputAdapter

/**
 * Writes the variables of PeopleSearchQuery. Variables are only sent, never read back, so fromJson
 * throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit null.
 */
object PeopleSearchQuery_VariablesAdapter : Adapter<PeopleSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSearchQuery) {
    if (value.filters is Optional.Present) {
      writer.name("filters")
      QueryPeopleInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
  }
}
