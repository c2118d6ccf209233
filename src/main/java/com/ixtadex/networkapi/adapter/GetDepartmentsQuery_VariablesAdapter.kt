/*
 * Serializes the departments query's variables to JSON and refuses to read them back. filter,
 * first and includeLegacyRrId are each written only when they are Optional.Present, so absent
 * variables are left out of the output entirely. includeLegacyRrId alone has a fallback that
 * depends on a flag in the adapter context.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetDepartmentsQuery
import com.ixtadex.networkapi.type.adapter.QueryEntitiesFilter_InputAdapter

public object GetDepartmentsQuery_VariablesAdapter : Adapter<GetDepartmentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDepartmentsQuery {
    // Reading variables from JSON is not supported; every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDepartmentsQuery,
  ) {
    // Optional.Absent skips both the name and the value, while Present(null) writes the name with
    // a JSON null through the nullable wrapper.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      QueryEntitiesFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          (value.filter as Optional.Present<com.ixtadex.networkapi.type.QueryEntitiesFilter?>))
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          (value.first as Optional.Present<kotlin.Int?>))
    }

    if (value.includeLegacyRrId is Optional.Present) {
      writer.name("includeLegacyRrId")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.includeLegacyRrId as Optional.Present<kotlin.Boolean?>))
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("includeLegacyRrId")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)  }
  }
}
