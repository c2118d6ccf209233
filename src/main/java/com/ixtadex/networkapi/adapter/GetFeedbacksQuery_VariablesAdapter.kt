/*
 * Writes the variables of GetFeedbacksQuery as JSON fields and is only used for output, so
 * fromJson always throws. first, after and sortOrder are written only when they are
 * Optional.Present; an Optional.Absent value leaves the key out entirely, while filters is always
 * written.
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
import com.ixtadex.networkapi.GetFeedbacksQuery
import com.ixtadex.networkapi.type.adapter.FeedbackSearchOptionsInput_InputAdapter
import com.ixtadex.networkapi.type.adapter.FeedbackSort_InputAdapter

object GetFeedbacksQuery_VariablesAdapter : Adapter<GetFeedbacksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery) {
        if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional, so Present(10) writes "first": 10 and Present(null) still
      // writes the key with a JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    writer.name("filters")
    // filters has no Optional check, so it is always sent as an object.
    FeedbackSearchOptionsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filters)
    
    if (value.sortOrder is Optional.Present) {
      writer.name("sortOrder")
      // sortOrder is a nullable list of FeedbackSort objects: Present(null) is sent as null, and
      // Present(list) is sent as an array of objects.
      FeedbackSort_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }
}
