/*
 * Serializes the variables of GetIncentivesQuery into a JSON request object, writing only those of
 * filter, first, after and sort that are wrapped in Optional.Present and leaving absent ones out
 * entirely.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.GetIncentivesQuery
import com.ixtadex.networkapi.type.adapter.IncentivesFilterInput_InputAdapter
import com.ixtadex.networkapi.type.adapter.IncentivesSortInput_InputAdapter

 object GetIncentivesQuery_VariablesAdapter : Adapter<GetIncentivesQuery> {
  /**
   * Variables are only ever written, so any attempt to read them back fails with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentivesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetIncentivesQuery,
  ) {
    // A present value may still hold null, which is written as an explicit JSON null. For example,
    // first = Present(10) with the other three absent produces only "first": 10.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      IncentivesFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // The sort value is a nullable list in which each element is serialized as a sort input
      // object.
      IncentivesSortInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.sort)
    }
  }
}
