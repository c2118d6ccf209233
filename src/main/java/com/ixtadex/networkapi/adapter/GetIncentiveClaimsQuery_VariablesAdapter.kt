/*
 * Serializes the query's optional variables to JSON and writes only the variables that have been
 * set. The variables are filter, first, after, last, before and sort, written in that fixed order.
 * Each one is tested for Optional.Present before its name is written. The adapter can only write,
 * and any attempt to read variables back fails immediately.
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
import com.ixtadex.networkapi.GetIncentiveClaimsQuery
import com.ixtadex.networkapi.type.adapter.IncentiveClaimsFilterInput_InputAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveClaimsSortInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object GetIncentiveClaimsQuery_VariablesAdapter : Adapter<GetIncentiveClaimsQuery> {
  /**
   * Variables only travel out with the request, so reading them is rejected with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery) {
    // An Absent filter leaves out both the key and the value, while Present(null) writes "filter":
    // null through the nullable wrapper.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // The adapter chain unwraps Optional, allows null, and writes the filter as one JSON object.
      IncentiveClaimsFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional, and the nullable int adapter writes either the number or
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort is written as a nullable JSON array, with one object per sort entry.
      IncentiveClaimsSortInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
