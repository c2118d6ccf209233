/*
 * Serializes the query's optional variables to JSON, writing only those wrapped in
 * Optional.Present, so an absent variable is left out while a present null is written as null.
 * Reading variables back is rejected.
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
import com.ixtadex.networkapi.GetGoalsOfUserQuery
import com.ixtadex.networkapi.type.adapter.GoalOrderOptionsInput_InputAdapter
import com.ixtadex.networkapi.type.adapter.GoalSearchOptionsInput_InputAdapter

object GetGoalsOfUserQuery_VariablesAdapter : Adapter<GetGoalsOfUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery {
    // Variables only flow outward into a request, so decoding is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetGoalsOfUserQuery,
  ) {
    // For example, Present(null) writes "first": null, while Absent writes nothing at all.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      GoalSearchOptionsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.sortOrder is Optional.Present) {
      writer.name("sortOrder")
      // The wrappers apply from the inside out: each element is an object, the list may be null,
      // and present() unwraps the Optional.
      GoalOrderOptionsInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }
}
