package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetGoalsOfDepartmentsQuery

/**
 * Writes the variables of GetGoalsOfDepartmentsQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object GetGoalsOfDepartmentsQuery_VariablesAdapter : Adapter<GetGoalsOfDepartmentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfDepartmentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsOfDepartmentsQuery) {
    if (value.departments is Optional.Present) {
      writer.name("departments")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.departments)
    }
  }
}
